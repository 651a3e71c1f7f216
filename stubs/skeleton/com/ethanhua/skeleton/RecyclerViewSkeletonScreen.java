// Stand-in for Skeleton (com.ethanhua.skeleton), not the real library.
package com.ethanhua.skeleton;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

/**
 * While shown, the RecyclerView holds a placeholder adapter of `count` rows inflated from the
 * skeleton layout (pulsing when shimmer is on); hide() puts the real adapter back.
 */
public class RecyclerViewSkeletonScreen implements SkeletonScreen {
    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> actualAdapter;
    private final PlaceholderAdapter placeholderAdapter;

    private RecyclerViewSkeletonScreen(Builder b) {
        recyclerView = b.recyclerView;
        actualAdapter = b.actualAdapter;
        placeholderAdapter = new PlaceholderAdapter(b.layoutId, b.count, b.shimmer);
    }

    @Override
    public void show() {
        recyclerView.setAdapter(placeholderAdapter);
    }

    @Override
    public void hide() {
        recyclerView.setAdapter(actualAdapter);
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> actualAdapter;
        private int layoutId;
        private int count = 10;
        private boolean shimmer = true;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            this.actualAdapter = adapter;
            return this;
        }

        public Builder load(int skeletonLayoutResID) {
            this.layoutId = skeletonLayoutResID;
            return this;
        }

        public Builder count(int itemCount) {
            this.count = itemCount;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    private static final class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int layoutId;
        private final int count;
        private final boolean shimmer;

        PlaceholderAdapter(int layoutId, int count, boolean shimmer) {
            this.layoutId = layoutId;
            this.count = count;
            this.shimmer = shimmer;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (layoutId != 0) {
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            } else {
                view = new View(parent.getContext());
                view.setBackgroundColor(Color.LTGRAY);
                // With no layout given, each row here is a plain light-gray view 48 dp tall,
                // unlike the library, which inflates its own default skeleton item layout.
                int h = (int) (48 * parent.getResources().getDisplayMetrics().density);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
            }
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (!shimmer) return;
            // Shimmer in this stub is only an alpha pulse between full and 0.4 opacity, 800 ms
            // each way, whereas the library sweeps a shimmer highlight across each row.
            AlphaAnimation pulse = new AlphaAnimation(1f, 0.4f);
            pulse.setDuration(800);
            pulse.setRepeatMode(Animation.REVERSE);
            pulse.setRepeatCount(Animation.INFINITE);
            holder.itemView.startAnimation(pulse);
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            holder.itemView.clearAnimation();
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
