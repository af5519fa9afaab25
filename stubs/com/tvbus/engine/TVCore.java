// Stand-in for the TVBus P2P engine core: runs the work posted to it.
package com.tvbus.engine;

import java.util.ArrayList;
import java.util.List;

public class TVCore {
    public final List<Runnable> queue = new ArrayList<>();

    public static void runPending(TVCore core) {
        for (Runnable work : core.queue) work.run();
        core.queue.clear();
    }
}
