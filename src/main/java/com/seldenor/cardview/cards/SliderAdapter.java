package com.seldenor.cardview.cards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.editprof.BulkEiPromo;

/**
 * The photo cards of the bulk interest slider: one card (R.dimen.card_width wide, square) per
 * member, showing CARDIMAGENAME. The member's details are shown by the screen itself for the
 * active card; a tap on a card goes to the given listener. The list is kept by reference.
 */
public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.CardHolder> {

    private final Context context;
    private final List<BulkEiPromo.Basicdet> cards;
    private final View.OnClickListener listener;

    public SliderAdapter(Context context, List<BulkEiPromo.Basicdet> cards, View.OnClickListener listener) {
        this.context = context;
        this.cards = cards;
        this.listener = listener;
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        CardHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int width = context.getResources().getDimensionPixelSize(R.dimen.card_width);
        ImageView image = new ImageView(context);
        image.setLayoutParams(new RecyclerView.LayoutParams(width, width));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setOnClickListener(listener);
        return new CardHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        Constants.loadGlideImage(context, cards.get(position).CARDIMAGENAME, holder.image, -1, -1, 0);
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }
}
