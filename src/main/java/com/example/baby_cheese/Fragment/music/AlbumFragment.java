/*
 * Shows one album's track list, taken from the opening bundle and a presenter request, and starts
 * playback of those tracks through MusicManager. Two lists are kept in step: list holds the rows
 * the adapter draws, and songlist holds the matching SongInfo entries in the same order, so a row
 * position is also a queue index. A row tap or the play-all button hands songlist to the player
 * and opens the music screen. The bf flag on each row marks the playing track, and it is reset on
 * each tap, on resume and when data arrives. initData sends zid, which initView reads from the
 * bundle, so initView must run first.
 */
package com.example.baby_cheese.Fragment.music;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baby_cheese.Persenter.Albumpresenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.View.AlbumView;
import com.example.baby_cheese.adapter.AlbumAdapter;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.common.Constants;
import com.example.baby_cheese.entity.AlbunmBean;
import com.lzx.musiclibrary.aidl.model.SongInfo;
import com.lzx.musiclibrary.manager.MusicManager;

import java.util.ArrayList;
import java.util.List;

public class AlbumFragment extends BaseFragment<AlbumView, Albumpresenter> implements AlbumView  {
    @BindView(R.id.top_back)
    ImageButton topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right)
    ImageButton right;
    @BindView(R.id.top_bar)
    ConstraintLayout topBar;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.top_view_2)
    View topView2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.prompt)
    TextView prompt;
    @BindView(R.id.all_bofang)
    TextView allBofang;
    @BindView(R.id.recycle)
    RecyclerView recycle;


    /**
     * Rows shown by albumAdapter; index j here and index j in songlist describe the same track,
     * because onSelectAudioByid appends to both in one pass.
     */
    private List<AlbunmBean> list=new ArrayList<>();
    @BindView(R.id.top_img)
    ImageView topImg;
    private String img;
    /**
     * Album id, sent as the "id" request parameter in initData.
     */
    private String zid;
    private String afist;
    /**
     * Album title, shown in prompt; afist is shown in title and is used as every SongInfo's
     * artist.
     */
    private String ad_title;
    AlbumAdapter albumAdapter;
    /**
     * Player queue built from list; whole queues are handed to MusicManager, so its order must
     * keep matching list.
     */
    private List<SongInfo> songlist=new ArrayList<>();

    @Override
    public void initView() {
        setStatusBarToView(topBar);
        adapterStatus(topBar);
        // Keys read: "img" (cover URL), "id", "name" and "title"; a key that is absent yields
        // null.
        Bundle bundle = getBundle();
        img = bundle.getString("img");
        zid = bundle.getString("id");
        afist = bundle.getString("name");
        ad_title=bundle.getString("title");
        title.setText(afist);
        topTitle.setText("专辑详情");
        right.setVisibility(View.VISIBLE);

        prompt.setText(ad_title);
        // Starts with no data; rows arrive later through setNewData in onSelectAudioByid.
        albumAdapter = new AlbumAdapter(null, true);
        recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        recycle.setAdapter(albumAdapter);
        Glide.with(getContext()).load(img).into(topImg);
         //点击播放
        albumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The player's queue is reused only while something is playing and it holds
                // songlist's songs. Tapping the row already playing does nothing, so playback is not
                // restarted.
                if (MusicManager.get().isPlaying()) {
                    List<SongInfo> playList = MusicManager.get().getPlayList();
                    // If the queue does not hold songlist, the whole queue is replaced, starting
                    // at the tapped row.
                    if (!isSongList(playList)){
                        //如果不相等一定是播放列表里面包含其他的音乐 将播放列表初始化
                        MusicManager.get().playMusic(songlist, i, false);
                    }else {
                        // Example: the queue matches songlist and index 2 is playing; tapping row
                        // 2 changes nothing, and tapping row 4 calls playMusicByIndex(4).
                        if (i!=MusicManager.get().getCurrPlayingIndex()){
                            MusicManager.get().playMusicByIndex(i);
                        }
                    }
                }else {
                    // Nothing is playing, so songlist becomes the queue from row i.
                    MusicManager.get().playMusic(songlist, i, false);
                }

                // Leaves exactly one row flagged: tapping i = 1 of three rows gives false, true,
                // false.
                for (int j = 0; j < list.size(); j++) {
                    if (j==i){
                        list.get(j).setBf(true);
                    }else {
                        list.get(j).setBf(false);
                    }
                }
                albumAdapter.setNewData(list);
                AppTools.startFmActivity(getContext(), Constants.Music_frag);
            }
        });
    }

    /**
     * Whether the queue holds songlist's songs, told by their URLs.
     */
    private boolean isSongList(List<SongInfo> playList) {
        // Checking the sizes first also keeps playList.get(j) in range in the loop below.
        if (songlist.size() != playList.size()) {
            return false;
        }
        for (int j = 0; j < songlist.size(); j++) {
            // TextUtils.equals counts two null URLs as equal.
            if (!TextUtils.equals(songlist.get(j).getSongUrl(), playList.get(j).getSongUrl())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void initData() {
        // map and page belong to the base class; each request asks for up to 10 rows of album zid,
        // and page is not changed here.
        map.put("id",zid);
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(10));
        getPresenter().selectAudioByid(map);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Flags the row at the player's current index, which relies on the queue being songlist in
        // list's order; when nothing is playing the flags stay as they were.
        if (MusicManager.get().isPlaying()) {
            for (int i = 0; i < list.size(); i++) {
                if (i == MusicManager.get().getCurrPlayingIndex()) {
                    list.get(MusicManager.get().getCurrPlayingIndex()).setBf(true);
                } else {
                    list.get(i).setBf(false);
                }
            }
            albumAdapter.setNewData(list);
        }

    }

    @Override
    public Albumpresenter createPresenter() {
        return new Albumpresenter(getApp());
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_album;
    }


    @Override
    public void onSelectAudioByid(List<AlbunmBean> list) {
        // Rows are appended, not replaced, so each later callback adds to what is shown and to
        // songlist.
        this.list.addAll(list);

        // One SongInfo per new row, in row order, with the album name from the bundle as the artist.
        for (AlbunmBean data :list) {
            SongInfo songInfo = new SongInfo();
            songInfo.setSongId(data.getId());
            songInfo.setDownloadUrl(data.getUrl());
            songInfo.setSongName(data.getTitil());
            songInfo.setSongUrl(data.getUrl());
            songInfo.setSongCover(data.getImg());
            songInfo.setSize(data.getLength());
            songInfo.setDescription(data.getContent());
            // Every track gets the album name from the bundle as its artist, not a per-track
            // value.
            songInfo.setArtist(afist);
            songlist.add(songInfo);
        }
        //更新数据
        if (MusicManager.get().isPlaying()) {
            List<SongInfo> playList = MusicManager.get().getPlayList();
            for (int i=0;i<playList.size();i++){
                SongInfo songInfo = MusicManager.get().getCurrPlayingMusic();
                // getCurrPlayingMusic is asked again on each pass; only queue entries with the
                // current song's name reach the inner loop.
                if (playList.get(i).getSongName().equals(songInfo.getSongName())){
                    for (int j=0;j<this.list.size();j++){
                        if (this.list.get(j).getTitil().equals(playList.get(i).getSongName())){
                            this.list.get(j).setBf(true);
                        }
                    }
                }
            }

        }
        albumAdapter.setNewData(this.list);
    }

    @OnClick({R.id.top_back, R.id.all_bofang, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                AppTools.playmp3(getContext(), 3);
                finish();
                break;
            case R.id.all_bofang:
                // Play-all flags row 0 only, then queues songlist from index 0.
                for (int i = 0; i < list.size(); i++) {
                    if (i==0){
                        list.get(i).setBf(true);
                    }else {
                        list.get(i).setBf(false);
                    }
                }
                albumAdapter.setNewData(list);
                // Unlike a row tap, this always replaces the queue, even when songlist is already
                // playing.
                MusicManager.get().playMusic(songlist, 0, true);
                AppTools.startFmActivity(getContext(), Constants.Music_frag);
                break;
            case R.id.right:
                // Opens the music screen without touching playback.
                AppTools.startFmActivity(getContext(), Constants.Music_frag);
                break;
        }
    }




    /**
     * Errors are ignored; rows already shown stay as they are.
     */
    @Override
    public void onError(Throwable e) {

    }

    /**
     * No progress indicator is shown while the request runs.
     */
    @Override
    public void showProgress() {

    }



    @Override
    public void onCompleted() {

    }
}
