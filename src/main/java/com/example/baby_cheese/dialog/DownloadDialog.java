/*
 * Shows a right-aligned dialog that lists videos in a three-column grid and downloads the tapped
 * one as an .mp4 file on a background thread. A tap marks only that item as checked. If a file
 * with the item's title already exists, it only shows a toast. Otherwise iswifi decides whether
 * the network allows a download, and downMp4 fetches the video URL with the encoded title in a
 * videoname query parameter. getFileFromServer writes the stream into an lfmf folder on external
 * storage, after which the media scanner is notified and a result toast is shown. Cancelling the
 * dialog and pressing the close button both report to onListener.down.
 */
package com.example.baby_cheese.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.NavigationBarUtil;
import com.example.baby_cheese.Utils.SpUtil;
import com.example.baby_cheese.Utils.ThreadUtils;
import com.example.baby_cheese.Utils.ToastUtils;
import com.example.baby_cheese.adapter.DownloadAdapter;
import com.example.baby_cheese.common.MyDialogFragment;
import com.example.baby_cheese.entity.UserBean;
import com.example.baby_cheese.entity.VideoBean;
import com.hjq.dialog.base.BaseDialog;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class DownloadDialog {
    /**
     * Holds the video list that the adapter, the click handler and the progress handler all index
     * by the same position.
     */
    public static final class Builder
            extends MyDialogFragment.Builder<Builder> {

        /**
         * Loaded from SpUtil under the key "user" in the constructor; iswifi reads its isDown flag
         * when only mobile data is connected.
         */
        public UserBean userBean;
        private List<VideoBean.ListBean> list = new ArrayList<>();
        DownloadAdapter adapter;
        private RecyclerView recycle;
        /**
         * Besides receiving the close and cancel callbacks, this listener gates downloading: with
         * no listener set, a tap only changes the checked item.
         */
        public onListener onListener;

        public Builder setOnListener(onListener onListener) {
            this.onListener = onListener;
            return this;
        }

        /**
         * Appends to the existing list instead of replacing it, so two calls leave both batches in
         * the grid.
         */
        public Builder setList(List<VideoBean.ListBean> list) {
            this.list.addAll(list);
            return this;
        }


        public interface onListener {
            void down(Dialog dialog);

        }

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.dialog_download);
            setCanceledOnTouchOutside(true);
            setGravity(Gravity.RIGHT);

            // Cancelling, for example by touching outside since that is enabled above, reports the
            // same way as the close button.
            addOnCancelListener(new BaseDialog.OnCancelListener() {
                @Override
                public void onCancel(BaseDialog dialog) {
                    if (onListener != null) {
                        onListener.down(getDialog());
                    }

                }
            });
            userBean = (UserBean) SpUtil.getObject(getContext(), "user");
            recycle = findViewById(R.id.recycle);
            adapter = new DownloadAdapter(list);
            // The span count of 3 here must match the 3 given to the spacing decoration on the
            // next line, or gaps are computed for the wrong columns.
            recycle.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recycle.addItemDecoration(new GridSpacingItemDecoration(3, 10, false));
            recycle.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.item) {
                        // Single selection: tapping position 2 of five items sets index 2 to
                        // checked and clears the other four.
                        for (int i = 0; i < list.size(); i++) {
                            if (i == position) {
                                list.get(i).setIscheck(true);
                            } else {
                                list.get(i).setIscheck(false);
                            }
                        }
                        if (onListener != null) {
                            // Checks the same title + ".mp4" name that getFileFromServer later
                            // writes, so a finished download is not fetched again.
                            if (AppTools.fileIsExists(list.get(position).getTitil() + ".mp4")) {
                                ToastUtils.showToast(getActivity(), "已下载");
                            } else {
                                // When the network check fails, nothing is downloaded and no toast
                                // is shown.
                                if (iswifi()) {
                                    // The title is URL-encoded so that characters such as spaces
                                    // survive in the query. getQueryParameter decodes it again, so
                                    // "my clip" travels as my%20clip and is saved as "my
                                    // clip.mp4".
                                    downMp4(list.get(position).getUrl() + "?videoname=" + Uri.encode(list.get(position).getTitil()), position);
                                    ToastUtils.showToast(getActivity(), "开始下载");
                                }

                            }
                        }
                        // Runs whether or not a download started, so the grid always redraws the
                        // new checked state.
                        adapter.setNewData(list);
                    }

                }
            });
            findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onListener != null) {
                        onListener.down(getDialog());
                    }
                }
            });


        }

        @Override
        public BaseDialog show() {
            // Hides the host activity's navigation bar before the dialog appears, with the call
            // wrapped in the two NavigationBarUtil focus calls.
            NavigationBarUtil.focusNotAle(getActivity().getWindow());
            NavigationBarUtil.hideNavigationBar(getActivity().getWindow());
            NavigationBarUtil.clearFocusNotAle(getActivity().getWindow());
            return super.show();
        }

        /**
         * Any exception from the download, including a rejected file name or unmounted storage,
         * ends in the failure toast instead of crashing the worker thread.
         */
        private void downMp4(String url, int pos) {

            ThreadUtils.startThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        File file = getFileFromServer(url, pos);
                        // Null when external storage is not mounted, so nothing was downloaded.
                        if (file == null) throw new IOException("External storage not mounted");
                        // Asks the media scanner to index the new file so it shows up in media
                        // apps.
                        getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file)));
                        Thread.sleep(1000);
                        ToastUtils.showToast(getContext(), "下载成功");

                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(getContext(), "下载失败");
                    }
                }
            });
        }

        /**
         * Treats msg.what as the list index, msg.obj as bytes received and msg.arg1 as the total
         * size. With arg1 5000 and obj 2500, the result is 2500 / (5000 / 100) = 50 percent, using
         * integer division.
         */
        Handler handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.obj != null) {
                    list.get(msg.what).setPro((Integer) msg.obj / (msg.arg1 / 100));
                    // Passing a payload redraws only the changed item instead of the whole grid.
                    adapter.notifyItemChanged(msg.what, list);
                }
                super.handleMessage(msg);
            }
        };

        /**
         * Returns null without opening a connection when external storage is not mounted.
         * Otherwise it downloads the whole body and returns the written file.
         */
        public File getFileFromServer(String url, int pos) throws Exception {

            File file = null;

            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                //获取网上的流对象
                conn.setConnectTimeout(5000);
                conn.getContentLength();
                InputStream is = conn.getInputStream();
                //写入本地内存
                String path = Environment.getExternalStorageDirectory().getPath() + "/lfmf";
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdir();
                }

                Uri uri = Uri.parse(url);

                file = new File(dir, uri.getQueryParameter("videoname") + ".mp4");
                // The resolved path must lie strictly inside the folder. For example, a videoname
                // of "../x" resolves to the storage root and is rejected after the input stream is
                // closed.
                if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                    is.close();
                    throw new IOException("Invalid file name: " + file.getName());
                }
                FileOutputStream fos = new FileOutputStream(file);
                BufferedInputStream bis = new BufferedInputStream(is);
                byte[] buffer = new byte[1024];
                int len;
                int total = 0;
                // Copies the body in chunks of 1024 bytes; total counts bytes only for the log
                // line.
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    total += len;
                    Log.e("ssss", "total:" + total);
                }
                fos.close();
                bis.close();
                is.close();

            }
            return file;
        }

        // Downloads are allowed on wifi, or on mobile data when the user permits it
        public boolean iswifi() {
            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean isWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED;
            NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            boolean is3G = mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED;
            // Wifi wins outright. On mobile data only, downloading needs the user's isDown value
            // to equal 1, and any other network state refuses.
            if (isWifi) return true;
            else if (is3G) return userBean.getIsDown() == 1 ? true : false;
            else return false;
        }
    }
}
