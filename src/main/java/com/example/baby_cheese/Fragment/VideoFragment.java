/*
 * Shows one of four lists chosen by mtype (0 for video, anything else for audio) and mtitle. When
 * mtitle is one of the two record titles, rows are paged in from the server through
 * VideoPersenter. Otherwise rows are built from media files found under a directory on external
 * storage. instance sets both fields, initView builds the adapters and picks fileName from them,
 * and initData attaches one adapter and loads its rows. Each list keeps a check flag per row,
 * which drives the all-select button, the enabled state of the delete button, and which files or
 * server records a confirmed delete removes.
 */
package com.example.baby_cheese.Fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baby_cheese.Activity.VideoActivtiy;
import com.example.baby_cheese.Persenter.VideoPersenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.FileSizeUtil;
import com.example.baby_cheese.Utils.ToastUtils;
import com.example.baby_cheese.View.VideoView;
import com.example.baby_cheese.adapter.RecentMusicAdapter;
import com.example.baby_cheese.adapter.RecentPlayAdapter;
import com.example.baby_cheese.adapter.RecentlyMusicAdapter;
import com.example.baby_cheese.adapter.RecentlyVideoAdapter;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.common.Constants;
import com.example.baby_cheese.dialog.StrongholdDialog;
import com.example.baby_cheese.entity.AlbunmBean;
import com.example.baby_cheese.entity.Amusic;
import com.example.baby_cheese.entity.RecentVideo;
import com.example.baby_cheese.entity.VideoBean;
import com.google.gson.Gson;
import com.lzx.musiclibrary.aidl.model.SongInfo;
import com.lzx.musiclibrary.cache.CacheUtils;
import com.lzx.musiclibrary.manager.MusicManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

/*
*播放记录模块 公用的Fragment 根据不同的标题来判断
*/
public class VideoFragment extends BaseFragment<VideoView, VideoPersenter> implements VideoView {
    @BindView(R.id.RecyclerView)
    RecyclerView RecyclerView;
    @BindView(R.id.all_select)
    TextView allSelect;//全选
    @BindView(R.id.delete)
    TextView delete;//删除
    @BindView(R.id.SmartRefreshLayout)
    SmartRefreshLayout SmartRefreshLayout;
    @BindView(R.id.edit_line)
    LinearLayout editLine;//编辑栏
    /**
     * Toggled by the all-select button and reset to false after any delete; setNetDetele also
     * reads it to decide whether to clear everything.
     */
    private boolean mallSelect;//记录当前的全选状态
    /**
     * Every branch tests only mtype == 0, so any other value, not just 1, selects the audio lists
     * and adapters.
     */
    private int mtype;//记录类型 0--视频类型 1--音频类型
    /**
     * Filled by the recursive file scan and handed whole to the player activity, so the tapped row
     * index must match its position here.
     */
    private ArrayList<VideoBean.ListBean> recentPlayBeans = new ArrayList<>();//视频数据
    private ArrayList<AlbunmBean> recentMusicBeans = new ArrayList<>();//音频数据
    private String mtitle = "";//记录标题，根据标题跳转界面
    RecentPlayAdapter recentPlayAdapter;//视频适配器
    RecentMusicAdapter recentMusicAdapter;//音频适配器
    RecentlyVideoAdapter recentlyVideoAdapter;//网络视频适配器
    RecentlyMusicAdapter recentlyMusicAdapter;//网络音频适配器
    /**
     * Set in initView, read in initData as the directory to scan; for the first cache path it can
     * start with an empty prefix when no card is mounted.
     */
    String fileName = null;//本地缓存文件的路径

    /**
     * Rebuilt from scratch on each audio tap and passed to MusicManager as the play queue.
     */
    private List<SongInfo> songlist = new ArrayList<>();//Fmang的集合
    /**
     * Rows appended by onSelectRecentVideoPlay; each checked row contributes its getIds() to a
     * server delete.
     */
    private List<RecentVideo> recentvideos = new ArrayList<>();
    /**
     * Audio rows appended by onSelectRecentMusicPlay, checked and deleted the same way as
     * recentvideos.
     */
    private List<Amusic> recentlyMusicBeans = new ArrayList<>();

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {
        // Four adapters are created, though initData attaches only one; the others stay detached,
        // so their listeners never fire.
        RecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recentPlayAdapter = new RecentPlayAdapter(getContext());
        recentlyVideoAdapter = new RecentlyVideoAdapter(null);
        recentMusicAdapter = new RecentMusicAdapter(null);
        recentlyMusicAdapter = new RecentlyMusicAdapter(null);
        // In every check branch, the flag is flipped on the backing list and the same list is set
        // back into the adapter to redraw it, then the delete button is re-evaluated.
        recentMusicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                //                    播放点击跳转
                case R.id.item:
                    addSong(position);
                    break;
                //                        点击是否删除
                case R.id.check:
                    recentMusicBeans.get(position).setCheck(!recentMusicBeans.get(position).isCheck());
                    recentMusicAdapter.setNewData(recentMusicBeans);
                    delete.setEnabled(isdelete());//如果需要删除 删除置灰可用
                    break;
                default:
                    break;
            }
        });
        recentlyMusicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                //                    播放点击跳转
                case R.id.item:
                    addMSong(position);
                    break;
                //                        点击是否删除
                case R.id.check:
                    recentlyMusicBeans.get(position).setCheck(!recentlyMusicBeans.get(position).isCheck());
                    recentlyMusicAdapter.setNewData(recentlyMusicBeans);
                    delete.setEnabled(isdelete());
                    break;
                default:
                    break;
            }
        });
        //        视频
        recentPlayAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                //                播放点击跳转
                case R.id.item:
                    Intent intent = new Intent(getActivity(), VideoActivtiy.class);
                    intent.putParcelableArrayListExtra("videolist", recentPlayBeans);
                    intent.putExtra("postion", position);
                    startActivity(intent);
                    break;
                //                    点击是否删除
                case R.id.check:
                    recentPlayBeans.get(position).setIscheck(!recentPlayBeans.get(position).isIscheck());
                    recentPlayAdapter.setNewData(recentPlayBeans);
                    delete.setEnabled(isdelete());
                    break;
                default:
                    break;
            }
        });

        recentlyVideoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
//                播放点击跳转
                case R.id.item:
                    // Server rows send only the record's id and the current title, not a list.
                    Intent intent = new Intent(getActivity(), VideoActivtiy.class);
                    intent.putExtra("video_id", recentvideos.get(position).getIds());
                    intent.putExtra("title", mtitle);
                    startActivity(intent);
                    break;
//                    点击是否删除
                case R.id.check:
                    recentvideos.get(position).setIscheck(!recentvideos.get(position).isIscheck());
                    recentlyVideoAdapter.setNewData(recentvideos);
                    delete.setEnabled(isdelete());
                    break;
                default:
                    break;
            }
        });
//        下载内容分开的存储路径
        if (mtitle.equals("缓存中心")) {
            if (mtype == 0) {
                fileName = getSDCardPath() + "/Android/data/com.example.baby_cheese/cache/video-cache/";
            } else {
                fileName = Environment.getExternalStorageDirectory() + "/music_chech/";
            }
        } else {
            if (mtype == 0) {
                fileName = Environment.getExternalStorageDirectory() + "/lfmf/";
            } else {
                fileName = Environment.getExternalStorageDirectory() + "/music/";
            }
        }
    }
    /*
     * @决定删除是否可编辑
     */
    public boolean isdelete() {
        // Returns true as soon as any row in the active list is checked, and false for an empty
        // list. For the recent-video list isupdate(true) runs before the scan; in the other three
        // cases it runs only when nothing is checked.
        if (mtitle.equals("最近播放") || mtitle.equals("播放记录")) {
            if (mtype == 0) {
                if (recentlyVideoAdapter != null) {
                    recentlyVideoAdapter.isupdate(true);
                }
                for (RecentVideo video : recentvideos) {
                    if (video.isIscheck()) {
                        return true;
                    }
                }
            } else {
                for (Amusic amusic : recentlyMusicBeans) {
                    if (amusic.isCheck()) {
                        return true;
                    }
                }
                if (recentlyMusicAdapter != null) {
                    recentlyMusicAdapter.isupdate(true);
                }
            }
        } else {
            if (mtype == 0) {
                for (VideoBean.ListBean recentPlayBean : recentPlayBeans) {
                    if (recentPlayBean.isIscheck()) {
                        return true;
                    }
                }
                if (recentPlayAdapter != null) {
                    recentPlayAdapter.isupdate(true);
                }
            } else {
                for (AlbunmBean recentPlayBean : recentMusicBeans) {
                    if (recentPlayBean.isCheck()) {
                        return true;
                    }
                }
                if (recentMusicAdapter != null) {
                    recentMusicAdapter.isupdate(true);
                }
            }
        }
        return false;
    }
    /*
     * @fm播放预加载列表 音频
     */
    int index = 0;

    /**
     * Queues every local song, not just the tapped one, in list order, then starts at postion. For
     * example, tapping the third row passes 2, and playback begins at the third song with the
     * other rows still in the queue.
     */
    public void addSong(int postion) {
        songlist.clear();
        for (AlbunmBean recentPlayBean : recentMusicBeans) {
            SongInfo songInfo = new SongInfo();
            songInfo.setSongId(recentPlayBean.getId());
            songInfo.setDownloadUrl(recentPlayBean.getUrl());
            songInfo.setSongName(recentPlayBean.getTitil());
            songInfo.setSongUrl(recentPlayBean.getUrl());
            songInfo.setArtist(recentPlayBean.getArtist());
            songInfo.setSize(recentPlayBean.getLength());
            songlist.add(songInfo);
        }
        // Playback starts before the player screen opens, so the screen shows a track that is
        // already loaded.
        MusicManager.get().playMusic(songlist, postion, false);
        AppTools.startFmActivity(getContext(), Constants.Music_frag);
    }
    /*
     * @fm播放预加载列表 网络音频
     */
    private void addMSong(int postion) {
        // Same as addSong but for server rows; getTitle() fills the artist field while getTitil()
        // is the song name, and the cover and description come from the server row.
        songlist.clear();
        for (Amusic recentPlayBean : recentlyMusicBeans) {
            SongInfo songInfo = new SongInfo();
            songInfo.setSongId(recentPlayBean.getId());
            songInfo.setDownloadUrl(recentPlayBean.getAudio_url());
            songInfo.setSongName(recentPlayBean.getTitil());
            songInfo.setSongUrl(recentPlayBean.getAudio_url());
            songInfo.setSongCover(recentPlayBean.getImg());
            songInfo.setSize(recentPlayBean.getAudio_length());
            songInfo.setDescription(recentPlayBean.getAudio_content());
            songInfo.setArtist(recentPlayBean.getTitle());//名称保存在这里的
            songlist.add(songInfo);
        }
        MusicManager.get().playMusic(songlist, postion, false);
        AppTools.startFmActivity(getContext(), Constants.Music_frag);
    }
    /*
    * @获取SD内存卡的路径
    */
    private String getSDCardPath() {
        // Returns the external storage root only when its state is MEDIA_MOUNTED, otherwise the
        // empty string, so callers build relative-looking paths in that case.
        File sdcardPath = null;
        boolean sdCardExit = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        if (sdCardExit) {
            sdcardPath = Environment.getExternalStorageDirectory();
        }
        return sdcardPath == null ? "" : sdcardPath.toString();

    }
    /*
    * @获取本地视频数据
    */
    private void GetVideoFilePath(List<VideoBean.ListBean> videobeanList, File path) {
        // Rows are gathered as a side effect inside the filter; the array returned by listFiles is
        // ignored. Each folder is walked depth first, so "root/sub/clip.mp4" is found and becomes
        // a row titled "clip" whose url and img are both the absolute path.
        FileFilter filter = new FileFilter() {
            @Override
            public boolean accept(File pathname) {

                String tmp = pathname.getName();
                // The extension runs from the last dot. "a.b.mp4"
                // gives ".mp4" and is listed. Files and folders are told apart first, so a folder
                // with a dot in its name is searched too.
                int pos = tmp.lastIndexOf('.');
                if (pos != -1 && !pathname.isDirectory()) {
                    String extension = tmp.substring(pos);
                    // Besides .mp4 in any case, a name ending in a bare dot also passes, since its
                    // substring from the last dot is just ".".
                    if (extension.equalsIgnoreCase(".mp4") || extension.equalsIgnoreCase(".")) {
                        String file = pathname.getAbsolutePath();
                        String fileName = pathname.getName();
                        String name = fileName.substring(0, fileName.lastIndexOf("."));

                        VideoBean.ListBean beans = new VideoBean.ListBean();
                        beans.setTitil(name);
                        beans.setUrl(file);
                        beans.setImg(file);
                        beans.setIshuan(true);
                        beans.setFile_space(FileSizeUtil.getAutoFileOrFilesSize(file));
                        videobeanList.add(beans);

                        // The adapter is refreshed once per matched file rather than once after
                        // the walk, so it redraws as the scan proceeds.
                        recentPlayAdapter.setNewData(videobeanList);
                        return true;
                    }
                } else if (pathname.isDirectory()) {
                    // The directory itself is rejected after its contents have been added, so it
                    // never becomes a row.
                    GetVideoFilePath(videobeanList, pathname);//这里就在开始递归调用了
                }
                return false;
            }
        };
        path.listFiles(filter);//递归查询
    }

    /**
     * Scans only the top level of path. endsWith is case sensitive, so "song.MP3" is skipped while
     * "song.mp3" becomes a row titled "song", and "a.mp3.mp3" becomes "a.mp3".
     */
    private void GetMusicFilePath(List<AlbunmBean> musicbeanList, File path) {
        FileFilter filter = new FileFilter() {
            @Override
            public boolean accept(File pathname) {

                String tmp = pathname.getName();
                // Only mp3 files are songs.
                if (pathname.isDirectory() || !tmp.endsWith(".mp3")) {
                    return false;
                }
                String file;
                // A file whose whole name is ".mp3" gets its path under the music library's
                // default song cache directory instead of the scanned directory.
                if (tmp.equalsIgnoreCase(".mp3")) {
                    file = CacheUtils.getDefaultSongCacheDir().getAbsolutePath() + "/" + tmp;
                } else {
                    file = pathname.getAbsolutePath();
                }
                String name = tmp;
                if (tmp.contains(".mp3")) {
                    name = tmp.substring(0, tmp.lastIndexOf("."));
                }
                AlbunmBean beans = new AlbunmBean();
                beans.setTitil(name);
                Log.e("mmm", name);
                // Ids come from the field index, which is never reset, so a second scan continues
                // the numbering: two files give "0" and "1", and a rescan starts at "2".
                beans.setId(String.valueOf(index++));
                beans.setUrl(file);
                beans.setImg(file);
                beans.setArtist("本地音乐");
                // Both the duration and the size are read from the file on every scan, so large
                // folders cost one probe per song.
                beans.setLength(FileSizeUtil.getMusicTime(file));
                beans.setSize(FileSizeUtil.getAutoFileOrFilesSize(file));
                musicbeanList.add(beans);
                // There is no descent into subfolders.
                return true;
            }
        };
        path.listFiles(filter);
        // The adapter is refreshed once after the whole directory is listed, unlike the video
        // walk.
        recentMusicAdapter.setNewData(musicbeanList);
    }

    /*
     * 请求网路数据
     *
     * */
    public void getdata() {
        // Uses the inherited map, page and user. Nothing in this class clears map, so keys written
        // by setNetDetele such as ids or category can still be in it on later requests. Rows are
        // requested ten at a time.
        map.put("userid", user.getId());
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(10));
        if (mtype == 0) {
            map.put("type", String.valueOf(1));
            // The server type code is 1 for video and 2 for audio, the same mapping that
            // setNetDetele uses for category.
            getPresenter().selectRecentVideoPlay(map);
        } else {
            map.put("type", "2");
            getPresenter().selectRecentMusicPlay(map);
        }
    }

    /**
     * Relies on initView having already set the adapters and fileName, since both branches use
     * them without null checks.
     */
    @Override
    public void initData() {
//        如果是最近播放
        if (mtitle.equals("最近播放") || mtitle.equals("播放记录")) {
            getdata();
            RecyclerView.setAdapter(mtype == 0 ? recentlyVideoAdapter : recentlyMusicAdapter);//获取视频集合
        } else {//下载缓存播放
            RecyclerView.setAdapter(mtype == 0 ? recentPlayAdapter : recentMusicAdapter);
            // If the directory does not exist, the adapter stays attached but empty.
            File file = new File(fileName);
            if (file.exists()) {
                if (mtype == 0) {
                    GetVideoFilePath(recentPlayBeans, file);//获取视频集合
                } else {
                    GetMusicFilePath(recentMusicBeans, file);//获取音乐集合
                }
            }
        }
    }

    /**
     * The same layout serves all four list kinds.
     */
    @Override
    public int getLayoutId() {
        return R.layout.public_data;
    }

    @Override
    public VideoPersenter createPresenter() {
        // The presenter is built with the application object and calls back into the on* methods
        // below.
        return new VideoPersenter(getApp());
    }

    /**
     * Must be called on an existing instance and returns a different fragment. mtype and mtitle
     * are set directly on the new object, so they must be in place before its initView and
     * initData read them.
     */
    public VideoFragment instance(int mtype, String title) {
        VideoFragment fragment = new VideoFragment();
        fragment.mtype = mtype;
        fragment.mtitle = title;
        return fragment;
    }

    /*
     * @显示隐藏布局
     * */
    public void update() {
        // Switches the active adapter into edit mode and shows the select/delete bar; complete
        // reverses both. The null checks let these run before initView has created the adapters.
        if (mtitle.equals("最近播放") || mtitle.equals("播放记录")) {
            if (mtype == 0) {
                if (recentlyVideoAdapter != null) {
                    recentlyVideoAdapter.isupdate(true);
                }
            } else {
                if (recentlyMusicAdapter != null) {
                    recentlyMusicAdapter.isupdate(true);
                }
            }
        } else {
            if (mtype == 0) {
                if (recentPlayAdapter != null) {
                    recentPlayAdapter.isupdate(true);
                }
            } else {
                if (recentMusicAdapter != null) {
                    recentMusicAdapter.isupdate(true);
                }
            }
        }
        editLine.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves the check flags on the rows as they are; only the edit mode and the bar are turned
     * off.
     */
    public void complete() {
        if (mtitle.equals("最近播放") || mtitle.equals("播放记录")) {
            if (mtype == 0) {
                if (recentlyVideoAdapter != null) {
                    recentlyVideoAdapter.isupdate(false);
                }
            } else {
                if (recentlyMusicAdapter != null) {
                    recentlyMusicAdapter.isupdate(false);
                }
            }
        } else {
            if (mtype == 0) {
                if (recentPlayAdapter != null) {
                    recentPlayAdapter.isupdate(false);
                }
            } else {
                if (recentMusicAdapter != null) {
                    recentMusicAdapter.isupdate(false);
                }
            }
        }
        editLine.setVisibility(View.GONE);
    }
    /*
     * @点击事件
     * */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({R.id.all_select, R.id.delete})
    public void onViewClicked(View view) {
        // Select-all toggles: the first tap checks every row of the active list, a second tap
        // clears them all, and the delete button then follows isdelete.
        switch (view.getId()) {
            //                全选
            case R.id.all_select:
                mallSelect = !mallSelect;//记录上一次的状态
                if (mtitle.equals("最近播放") || mtitle.equals("播放记录")) {
                    if (mtype == 0) {
                        for (RecentVideo video : recentvideos) {
                            video.setIscheck(mallSelect);
                        }
                        recentlyVideoAdapter.setNewData(recentvideos);
                    } else {
                        for (Amusic amusic : recentlyMusicBeans) {
                            amusic.setCheck(mallSelect);
                        }
                        recentlyMusicAdapter.setNewData(recentlyMusicBeans);
                    }
                } else {
                    if (mtype == 0) {
                        for (VideoBean.ListBean recentPlayBean : recentPlayBeans) {
                            recentPlayBean.setIscheck(mallSelect);
                        }
                        recentPlayAdapter.setNewData(recentPlayBeans);
                    } else {
                        for (AlbunmBean amusic : recentMusicBeans) {
                            amusic.setCheck(mallSelect);
                        }
                        recentMusicAdapter.setNewData(recentMusicBeans);
                    }
                }
                delete.setEnabled(isdelete());
                break;
//                删除选中
            case R.id.delete:
                // Nothing is removed until the user confirms. Cancel does nothing, so the checks
                // remain for another try.
                new StrongholdDialog.Builder(getActivity())
                        .setPrompt("清除已选中的记录吗？")
                        .setCancel("取消")
                        .setConfirm("确定")
                        .setOnListener(new StrongholdDialog.OnListener() {
                            @Override
                            public void confirm() {
                                // Server lists are deleted remotely and by id, local lists by
                                // deleting the files.
                                if (mtitle.equals("最近播放") || mtitle.equals("播放记录")) {
                                    setNetDetele();
                                } else {
                                    setDelete();
                                }
                            }

                            @Override
                            public void cancel() {

                            }
                        }).show();
                break;
            default:
                break;
        }
    }
//            本地数据删除

    public void setDelete() {
        // Checked rows are removed from a copy while the loop walks the original, so indexes in
        // recentPlayBeans stay valid during the loop. The original is then refilled from the copy.
        if (mtype == 0) {
            List<VideoBean.ListBean> list = new ArrayList<>();
            list.addAll(recentPlayBeans);
            for (int i = 0; i < recentPlayBeans.size(); i++) {
                if (recentPlayBeans.get(i).isIscheck()) {
                    // getUrl() holds the absolute file path set by the scan, so this deletes the
                    // media file itself. The result of delete() is not checked, so the row is
                    // dropped either way.
                    File file = new File(recentPlayBeans.get(i).getUrl());
                    file.delete();
                    list.remove(recentPlayBeans.get(i));
                }
            }
            recentPlayBeans.clear();
            recentPlayBeans.addAll(list);
            recentPlayAdapter.setNewData(recentPlayBeans);
        } else {
            List<AlbunmBean> list = new ArrayList<>();
            list.addAll(recentMusicBeans);
            for (int i = 0; i < recentMusicBeans.size(); i++) {
                if (recentMusicBeans.get(i).isCheck()) {
                    File file = new File(recentMusicBeans.get(i).getUrl());
                    file.delete();
                    list.remove(recentMusicBeans.get(i));
                }
            }
            recentMusicBeans.clear();
            recentMusicBeans.addAll(list);
            // The audio branch hands the copy to the adapter, while the video branch hands
            // recentPlayBeans; both hold the same rows at this point.
            recentMusicAdapter.setNewData(list);
        }
        delete.setEnabled(false);
        mallSelect = false;
    }
//            网络数据删除

    public void setNetDetele() {
        // Rows are removed from the local lists before the request is sent, so they disappear at
        // once whatever the server replies; onDeleteRecentPlay does nothing with the answer.
        List<String> idList;
        List<RecentVideo> list = null;
        List<Amusic> musics = null;
        idList = new ArrayList<>();
        if (mtype == 0) {
            list = new ArrayList<>();
            list.addAll(recentvideos);
            // The loop walks recentvideos while removing from the copy list, so the iteration is
            // not disturbed.
            for (RecentVideo video : recentvideos) {
                if (video.isIscheck()) {
                    idList.add(video.getIds());
                    list.remove(video);
                }
            }
            recentvideos.clear();
            recentvideos.addAll(list);
            recentlyVideoAdapter.setNewData(recentvideos);
        } else {
            musics = new ArrayList<>();
            musics.addAll(recentlyMusicBeans);
            for (Amusic amusic : recentlyMusicBeans) {
                if (amusic.isCheck()) {
                    idList.add(amusic.getIds());
                    musics.remove(amusic);
                }
            }
            recentlyMusicBeans.clear();
            recentlyMusicBeans.addAll(musics);
            recentlyMusicAdapter.setNewData(recentlyMusicBeans);
        }
        // category carries the media kind, because type is used for the delete scope.
        map.put("category", mtype == 0 ? "1" : "2");
        // The "type" key is reused here: 2 means all of the user's records and sends no ids, 1
        // means the listed ids only, e.g. ids = ["3","7"]. mallSelect changes through the
        // all-select button and is cleared by a delete, so 2 also needs every item still checked.
        int type = mallSelect && (mtype == 0 ? list.isEmpty() : musics.isEmpty()) ? 2 : 1;
        map.put("type", String.valueOf(type));
        if (type == 1) {
            map.put("ids", new Gson().toJson(idList));
        }
        map.put("userid", user.getId());
        getPresenter().deleteRecentPlay(map);
        delete.setEnabled(false);
        mallSelect = false;
    }

    /**
     * Pages are appended to what is already shown rather than replacing it, so calling getdata
     * again adds rows after the existing ones.
     */
    @Override
    public void onSelectRecentVideoPlay(List<RecentVideo> resultBean) {
        recentvideos.addAll(resultBean);
        recentlyVideoAdapter.setNewData(recentvideos);
    }

    @Override
    public void onDeleteRecentPlay(String resultBean) {

    }

    @Override
    public void onAddRecentPlay(String resultBean) {

    }

    @Override
    public void onSelectVideoByid(VideoBean resultBean) {

    }

    @Override
    public void onSelectJINVideoByid(VideoBean resultBean) {

    }

    /**
     * Appends server audio rows the same way as the video callback.
     */
    @Override
    public void onSelectRecentMusicPlay(List<Amusic> resultBean) {
        recentlyMusicBeans.addAll(resultBean);
        recentlyMusicAdapter.setNewData(recentlyMusicBeans);
    }

    /**
     * The exception's message is shown in a toast.
     */
    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast(getContext(), e.getMessage());
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void showProgress() {

    }
}
