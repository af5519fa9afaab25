/*
 * Robolectric tests that long-click rows and holders built by the app's own adapters and
 * activities, then check what follows: the activity started, the checked state of filter buttons,
 * site flags, kept live channels with their toasts, and where focus lands. Rows come from the row
 * helper, which asks an adapter for a new view and attaches it to a parent before it is clicked.
 * In the live-channel test the steps share one activity and the Keep store, so each step starts
 * from the state the one before it left.
 */
package app.live.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fongmi.android.tv.bean.Button;
import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.VodActivity;
import com.fongmi.android.tv.ui.adapter.ButtonAdapter;
import com.fongmi.android.tv.ui.adapter.SiteAdapter;
import com.wmdz.fm276sg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.live.holder.ItemHolder;
import app.live.presenter.GroupPresenter;
import app.live.source.HolderSource;
import app.live.vod.VodHolder;

@RunWith(RobolectricTestRunner.class)
public class LongClickHandlerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Passing null as the recycled view makes the adapter build a new row on every call, so a row
     * is never reused between clicks; adding it to a FrameLayout gives it a parent, as rows in a
     * list have.
     */
    private View row(BaseAdapter adapter, int position) {
        FrameLayout parent = new FrameLayout(app);
        View view = adapter.getView(position, null, parent);
        parent.addView(view);
        return view;
    }

    @Test
    public void vodCardOpensCollectWithItsName() {
        // setup() takes the activity through create, start and resume, so it can start another
        // activity when the card is long-clicked.
        VodActivity activity = Robolectric.buildActivity(VodActivity.class).setup().get();
        ItemHolder item = new ItemHolder();
        item.value = new FrameLayout(app);
        CardHolder holder = new CardHolder(item, activity);
        // A true result means the long click was consumed.
        assertTrue(new LongClickHandler(holder, new Vod("Movie"), holder.kind).onLongClick(holder.view));
        // Robolectric records the started intent; it must target CollectActivity and carry the
        // Vod's name "Movie" as the keyword extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CollectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Movie", next.getStringExtra("keyword"));
    }

    @Test
    public void filterButtonChecksAllThenNone() {
        List<Button> items = List.of(new Button("a"), new Button("b"));
        ButtonAdapter adapter = new ButtonAdapter(items);
        // A one-element array, since the anonymous observer can only capture an effectively final
        // local; the final count of 2 means one change notification per long click.
        int[] redrawn = {0};
        adapter.registerDataSetObserver(new android.database.DataSetObserver() {
            @Override
            public void onChanged() {
                redrawn[0]++;
            }
        });
        assertTrue(row(adapter, 1).performLongClick());
        assertTrue(ButtonAdapter.isChecked(items.get(0)) && ButtonAdapter.isChecked(items.get(1)));
        assertTrue(row(adapter, 0).performLongClick());
        assertFalse(ButtonAdapter.isChecked(items.get(0)) || ButtonAdapter.isChecked(items.get(1)));
        assertEquals(2, redrawn[0]);
    }

    @Test
    public void siteFlagsFollowTheMode() {
        List<Site> sites = List.of(new Site("a"), new Site("b"));
        SiteAdapter adapter = new SiteAdapter(sites);
        // In the adapter's starting mode, a long click on row 0 leaves the first site searchable
        // and the second changeable.
        assertTrue(row(adapter, 0).performLongClick());
        assertTrue(sites.get(0).isSearchable() && sites.get(1).isChangeable());
        adapter.mode = 1;
        // In mode 1 only the return value of the long click is checked.
        assertTrue(row(adapter, 0).performLongClick());
        // A new adapter over new sites, so the mode-2 step starts from sites no earlier click
        // touched; the next check confirms neither is searchable yet.
        adapter = new SiteAdapter(List.of(new Site("a"), new Site("b")));
        assertFalse(adapter.items.get(0).isSearchable() || adapter.items.get(1).isSearchable());
        adapter.mode = 2;
        // In mode 2, a long click on row 1 leaves no site changeable and the first site still not
        // searchable.
        assertTrue(row(adapter, 1).performLongClick());
        assertFalse(adapter.items.get(0).isChangeable() || adapter.items.get(1).isChangeable());
        assertFalse(adapter.items.get(0).isSearchable());
    }

    @Test
    public void liveChannelIsKeptThenDropped() {
        // The intent fired by LiveActivity.start is captured and passed to buildActivity, so the
        // activity is created from the same intent a real launch would use.
        LiveActivity.start(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
        ListView groups = (ListView) activity.listView.view;
        BaseAdapter channels = (BaseAdapter) activity.channelAdapter.value;
        Channel channel = new Channel("CCTV");
        // Added straight to the adapter's list, so row 0 of the channel adapter is this channel.
        activity.channelAdapter.items.add(channel);
        // Group 0 is where kept channels go; its row shows the keep string, as
        // groupRowsShowTheirNames checks.
        Group keep = (Group) activity.groupAdapter.items.get(0);

        // While the player is hidden the long click is not consumed and nothing is kept.
        activity.player.hidden = true;
        assertFalse(row(channels, 0).performLongClick());
        assertFalse(Keep.exist("CCTV"));

        activity.player.hidden = false;
        // With the player shown, a long click keeps the channel: the keep_add toast, the channel
        // in group 0 and a Keep entry named "CCTV".
        assertTrue(row(channels, 0).performLongClick());
        assertEquals(app.getString(R.string.keep_add), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(channel), keep.getChannel());
        assertTrue(Keep.exist("CCTV"));

        // With player.keep set, the same long click removes the channel instead.
        activity.player.keep = true;
        View other = new View(activity);
        // Focusable in touch mode so requestFocus can succeed even in touch mode; moving focus off
        // the group list first lets the later hasFocus check show that removing the channel sent
        // focus back to the groups.
        other.setFocusableInTouchMode(true);
        ((ViewGroup) groups.getParent()).addView(other);
        assertTrue(other.requestFocus() && !groups.hasFocus());
        assertTrue(row(channels, 0).performLongClick());
        assertEquals(app.getString(R.string.keep_del), ShadowToast.getTextOfLatestToast());
        // Removal empties the adapter's list and count, clears group 0 and deletes the Keep entry.
        assertEquals(new ArrayList<>(), activity.channelAdapter.items);
        assertEquals(0, channels.getCount());
        assertTrue(groups.hasFocus());
        assertTrue(keep.getChannel().isEmpty());
        assertFalse(Keep.exist("CCTV"));
    }

    @Test
    public void groupRowsShowTheirNames() {
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class).setup().get();
        View row = row((BaseAdapter) ((ListView) activity.listView.view).getAdapter(), 0);
        assertEquals(app.getString(R.string.keep), ((TextView) row).getText().toString());
    }

    @Test
    public void groupPresenterMakesVodHolders() throws Exception {
        GroupPresenter presenter = new GroupPresenter("group", 1, List.of());
        HolderSource source = new HolderSource();
        // The holder points back to the very presenter and source instances passed in.
        VodHolder holder = (VodHolder) presenter.createHolder(source);
        assertSame(presenter, holder.presenter);
        assertSame(source, holder.source);
    }
}
