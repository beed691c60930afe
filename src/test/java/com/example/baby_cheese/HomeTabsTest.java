package com.example.baby_cheese;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.baby_cheese.Activity.FmActivity;
import com.example.baby_cheese.Activity.MainActivity;
import com.example.baby_cheese.Activity.VideoActivtiy;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home, enlightenment and listening tabs, search and the type list (M1-M3, W1, W2). */
public class HomeTabsTest extends AppTest {

    @Test
    public void homeTab() {
        signIn("13800000001");
        FragmentActivity main = start(MainActivity.class, null);
        TabLayout tabs = view(main, R.id.tab_layout);
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("动画", tabs.getTabAt(1).getText().toString());
        View recommend = page(main, 0);
        waitFor(() -> texts(recommend).contains("会员专区"));
        shows(recommend, "热播推荐", "益智", "最近播放", "小熊过河");
        // the banner shows the two top items; a page opens its video
        ViewPager banner = (ViewPager) ((ViewGroup) recommend.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        assertEquals("101", next(VideoActivtiy.class).getStringExtra("video_id"));
        // a VIP-only menu item is refused to a user who isn't VIP
        RecyclerView menu = recommend.findViewById(R.id.top_recycle);
        tapRow(menu, 2);
        assertEquals("VIP专享", toast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // a type page, loaded once the ages came: shown, it loads again, then its next page
        View cartoons = page(main, 1);
        RecyclerView list = cartoons.findViewById(R.id.recycle);
        SmartRefreshLayout refresh = cartoons.findViewById(R.id.refresh);
        waitFor(() -> rows(list) == 10);
        tabs.getTabAt(1).select();
        assertEquals(0, rows(list));
        waitFor(() -> rows(list) == 10);
        // offline, a pull for more ends, and the next pull asks for the same page
        offline(() -> pull(refresh, false));
        pull(refresh, false);
        waitFor(() -> rows(list) == 11);

        // picking 3-6岁 reloads the pages for it: its second page holds one more
        click(main, R.id.home_pop_tv);
        RecyclerView ages = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.year_recycle);
        assertEquals(Arrays.asList("0-3岁", "3-6岁", "6岁以上"), texts(ages));
        tapRow(ages, 1);
        assertEquals("3-6岁", ((TextView) view(main, R.id.home_pop_tv)).getText().toString());
        waitFor(() -> rows(list) == 10);
        pull(refresh, false);
        waitFor(() -> rows(list) == 12);
        pull(refresh, true);
        // scrolled before the answer comes
        list.scrollBy(0, list.getHeight());
        waitFor(() -> rows(list) == 10);
        tapRow(list, 1);
        assertEquals("102", next(VideoActivtiy.class).getStringExtra("video_id"));
    }

    @Test
    public void enlightenmentTab() {
        signIn("13800000001");
        FragmentActivity main = start(MainActivity.class, null);
        click(main, R.id.circle_radio_btn);
        View circle = tab(main, R.id.circle_radio_btn).getView();
        RecyclerView sections = circle.findViewById(R.id.recycle);
        TextView age = circle.findViewById(R.id.home_pop_tv);
        // the ages come, and the sections again for the stored one
        waitFor(() -> age.getText().toString().equals("0-3岁") && rows(sections) == 2);
        settle(500);
        shows(sections, "益智", "颜色认知", "交通工具");
        tapRow(section(sections, 0), 2);
        assertEquals("110", next(VideoActivtiy.class).getStringExtra("video_id"));
        tapRow(section(sections, 1), 0);
        assertEquals("VIP专享", toast());
        assertNull(shadowOf(app).getNextStartedActivity());
        // 3-6岁 adds its own section
        age.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tapRow(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.year_recycle), 1);
        waitFor(() -> rows(sections) == 3);
        assertEquals("3-6岁", age.getText().toString());
        shows(row(sections, 2), "手工", "手工小课堂");
        // offline, a pick's loading goes with the failure
        age.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        offline(() -> tapRow(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.year_recycle), 0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The age label tapped before the ages have come: each tab's picker lists them once they come. */
    @Test
    public void agePickersTappedBeforeTheAgesCome() {
        signIn("13800000001");
        List<RecyclerView> pickers = new ArrayList<>();
        // the backend answers nothing while the test holds it
        synchronized (backend) {
            FragmentActivity main = start(MainActivity.class, null);
            for (int button : new int[]{R.id.home_radio_btn, R.id.circle_radio_btn, R.id.zm_radio_btn}) {
                tab(main, button).requireView().findViewById(R.id.home_pop_tv).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                pickers.add(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.year_recycle));
            }
        }
        for (RecyclerView ages : pickers) {
            waitFor(() -> rows(ages) == 3);
        }
    }

    @Test
    public void listeningTab() {
        signIn("13800000001");
        FragmentActivity main = start(MainActivity.class, null);
        click(main, R.id.zm_radio_btn);
        View zm = tab(main, R.id.zm_radio_btn).getView();
        RecyclerView types = zm.findViewById(R.id.top_recycle);
        RecyclerView sections = zm.findViewById(R.id.recycle);
        waitFor(() -> rows(sections) == 2);
        assertEquals(Arrays.asList("故事", "儿歌", "国学"), texts(types));
        shows(sections, "精选推荐", "睡前故事", "成语故事");
        RecyclerView albums = row(sections, 0).findViewById(R.id.jxtj_recycle);
        tapRow(albums, 1);
        Intent album = next(FmActivity.class);
        assertEquals(32, album.getIntExtra("key_fragment", 0));
        assertEquals("202", album.getStringExtra("id"));
        assertEquals("经典儿歌", album.getStringExtra("name"));
    }

    @Test
    public void search() {
        signIn("13800000001");
        FmActivity fm = startFm(36, null);
        click(fm, R.id.seach_tv);
        assertEquals("请输入关键字", toast());
        EditText keyword = view(fm, R.id.seach_edit);
        RecyclerView list = view(fm, R.id.recycle);
        keyword.setText("儿歌");
        click(fm, R.id.seach_tv);
        waitFor(() -> rows(list) == 2);
        shows(list, "数字儿歌", "经典儿歌");
        tapRow(list, 0);
        assertEquals("102", next(VideoActivtiy.class).getStringExtra("video_id"));
        tapRow(list, 1);
        Intent album = next(FmActivity.class);
        assertEquals(32, album.getIntExtra("key_fragment", 0));
        assertEquals("202", album.getStringExtra("id"));
        keyword.setText("火箭");
        click(fm, R.id.seach_tv);
        waitFor(() -> rows(list) == 0);
    }

    @Test
    public void typeList() {
        signIn("13800000001");
        // a listening row's "more" (key 4), then a type with a second page (key 5)
        FmActivity fm = startFm(4, extras("top", "精选推荐", "tid", "31"));
        RecyclerView list = view(fm, R.id.recycle);
        waitFor(() -> rows(list) == 4);
        assertEquals("精选推荐", ((TextView) view(fm, R.id.top_title)).getText().toString());
        shows(list, "睡前故事", "经典儿歌");
        tapRow(list, 1);
        Intent album = next(FmActivity.class);
        assertEquals(32, album.getIntExtra("key_fragment", 0));
        assertEquals("202", album.getStringExtra("id"));
        assertEquals("经典儿歌", album.getStringExtra("name"));

        fm = startFm(5, extras("top", "动画", "typeid", "11"));
        RecyclerView pages = view(fm, R.id.recycle);
        SmartRefreshLayout refresh = view(fm, R.id.refresh);
        waitFor(() -> rows(pages) == 10);
        offline(() -> pull(refresh, false));
        pull(refresh, false);
        waitFor(() -> rows(pages) == 11);
        pull(refresh, true);
        pages.scrollBy(0, pages.getHeight());
        waitFor(() -> rows(pages) == 10);
    }

    /** The grid of items of a GoodsAdapter section. */
    private RecyclerView section(RecyclerView sections, int position) {
        return row(sections, position).findViewById(R.id.goods_recycle);
    }

    /** Fails, naming what the view shows, unless it shows these texts. */
    private static void shows(View view, String... expected) {
        assertTrue(texts(view).toString(), texts(view).containsAll(Arrays.asList(expected)));
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The view of the home tab's page at this position. */
    private View page(FragmentActivity main, int position) {
        String tag = "android:switcher:" + R.id.view_page + ":" + position;
        FragmentManager pages = tab(main, R.id.home_radio_btn).getChildFragmentManager();
        waitFor(() -> pages.findFragmentByTag(tag) != null && pages.findFragmentByTag(tag).getView() != null);
        return pages.findFragmentByTag(tag).getView();
    }

    /** The fragment of MainActivity's tab with this button. */
    private static Fragment tab(FragmentActivity main, int button) {
        return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(button));
    }

    /** Pulls the list down (refresh) or up (load more), once the last pull has finished. */
    private void pull(SmartRefreshLayout layout, boolean down) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(down ? layout.autoRefresh() : layout.autoLoadMore());
    }
}
