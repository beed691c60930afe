/*
 * Lists the music player's play list in a bottom dialog, built once in the constructor from
 * MusicManager, so it shows the songs and the playing song as they were when the dialog was built.
 * AlbumAdapter draws the rows; a row tap closes the dialog and passes the row's position to the
 * listener, and the close button only closes it.
 */
package com.example.baby_cheese.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.adapter.AlbumAdapter;
import com.example.baby_cheese.common.MyDialogFragment;
import com.example.baby_cheese.entity.AlbunmBean;
import com.hjq.dialog.base.BaseDialog;
import com.lzx.musiclibrary.aidl.model.SongInfo;
import com.lzx.musiclibrary.manager.MusicManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list of the music player's play list with the playing song marked; tapping a song closes
 * it and reports that song's index.
 */
public class AlubmDialog {

    /**
     * Receives the tapped row's position, which equals the song's index in the play list as read
     * when the dialog was built.
     */
    public interface OnLisenter {
        void select(int index);
    }

    public static final class Builder
            extends MyDialogFragment.Builder<Builder> {
        /**
         * May stay null; a row tap then only closes the dialog.
         */
        private OnLisenter onLisenter;
        private List<AlbunmBean> list = new ArrayList<>();

        public Builder setOnLisenter(OnLisenter onLisenter) {
            this.onLisenter = onLisenter;
            return this;
        }

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_alubm);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            setGravity(Gravity.BOTTOM);
            // One row per song, in play list order, so a row's position is the song's index.
            List<SongInfo> playList = MusicManager.get().getPlayList();
            for (int i = 0; i < playList.size(); i++) {
                AlbunmBean bean = new AlbunmBean();
                bean.setTitil(playList.get(i).getSongName());
                // The playing index is read on each pass; only the row whose index matches it is
                // flagged, and if none matches, no row is flagged.
                bean.setBf(i == MusicManager.get().getCurrPlayingIndex());
                list.add(bean);
            }
            RecyclerView recycle = findViewById(R.id.recycle);
            AlbumAdapter adapter = new AlbumAdapter(list, false);
            recycle.setLayoutManager(new LinearLayoutManager(getContext()));
            recycle.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The dialog is dismissed before the listener runs, so whatever the listener
                    // opens appears with the list already closing.
                    dismiss();
                    if (onLisenter != null) {
                        onLisenter.select(position);
                    }
                }
            });
            findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes without reporting anything to the listener.
                    dismiss();
                }
            });
        }
    }
}
