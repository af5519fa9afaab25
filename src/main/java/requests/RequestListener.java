package requests;

import java.util.ArrayList;
import java.util.List;

public class RequestListener {
    public final List<Object> results = new ArrayList<>();

    public void onResult(Object result) {
        results.add(result);
    }
}
