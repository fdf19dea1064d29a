/*
 * Backs the post-registration photo list with rows of a thumbnail and checkbox. Selection lives in
 * each CustomGallery's isSeleted flag plus a running count capped at 10. Tapping the image or the
 * checkbox toggles the flag, calls the hosting AddPhotoAfterRegistration to enable or disable
 * upload, and then rebinds every row. getSelectedImages gathers the selected URIs for upload.
 */
package com.seldenor.photo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.ViewInflater;

import java.util.ArrayList;

class AddPhotoRegeistrationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<CustomGallery> imageList;
    private Context mContext;
    /**
     * Starts at 0 whatever isSeleted values the passed list holds. Only ImageClick keeps it in
     * step with the flags.
     */
    private int totalimageselelcted;
    public AddPhotoRegeistrationAdapter(ArrayList<CustomGallery> all_images, Context context){
        imageList = all_images;
        mContext = context;
        totalimageselelcted = 0;
    }
    public class ViewHolderCameraImage extends RecyclerView.ViewHolder {
        public ImageView mImage;
        public CheckBox registerimg_checkbox;

        public ViewHolderCameraImage(View itemView) {
            super(itemView);
            mImage = (ImageView) itemView.findViewById(R.id.imgQueue);
            registerimg_checkbox = (CheckBox) itemView.findViewById(R.id.registerimg_checkbox);
            registerimg_checkbox.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }
    /**
     * Returns a new list of the URIs of selected items, in list order.
     */
    public ArrayList<Uri> getSelectedImages(){
        ArrayList<Uri> selectedimages = new ArrayList<Uri>();
        for (CustomGallery imageobj:imageList) {
            if (imageobj.isSeleted) {
                selectedimages.add(imageobj.sdcardPath);
            }
        }
        selectedimages.addAll(new ArrayList<>());
        return selectedimages;
    }
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View convertView = ViewInflater.inflateView(parent, R.layout.addphoto_reg_item, parent, false) ;
        return new ViewHolderCameraImage(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolderCameraImage viewholder = (ViewHolderCameraImage) holder;
        String thumbnailimage =  imageList.get(position).sdcardPath.toString();
        CustomGallery item = imageList.get(position);

        if (thumbnailimage.contains(" ") == true)
            thumbnailimage = thumbnailimage.replaceAll(" ", "%20");

        Constants.loadGlideImage(mContext.getApplicationContext(),thumbnailimage,viewholder.mImage,-1,R.color.grey,1);
        viewholder.registerimg_checkbox.setChecked(item.isSeleted);
        viewholder.mImage.setOnClickListener(new ImageClick(position));
        viewholder.registerimg_checkbox.setOnClickListener(new ImageClick(position));
        viewholder.registerimg_checkbox.setVisibility(View.VISIBLE);
    }

    /**
     * Holds the position fixed at bind time. This stays valid because the adapter never adds or
     * removes items, and notifyDataSetChanged rebinds every row.
     */
    public class ImageClick implements View.OnClickListener {
        public Integer position;
        public ImageClick(int position){
            this.position = position;
        }
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.imgQueue :
                case R.id.registerimg_checkbox :
                    // With 10 selected, tapping an unselected item leaves it unselected and shows
                    // the toast. The checkbox's own toggled state is then reset by the rebind,
                    // which sets it from isSeleted.
                    if (imageList.get(position).isSeleted) {
                        totalimageselelcted--;
                        imageList.get(position).isSeleted = false;
                    } else {
                        // at most 10 photos can be selected
                        if (totalimageselelcted < 10){
                            imageList.get(position).isSeleted = true;
                            totalimageselelcted++;
                        }
                        else {
                            Toast.makeText(mContext, R.string.can_upload_10_photo, Toast.LENGTH_LONG).show();
                        }
                    }
                    // The cast requires the context to be AddPhotoAfterRegistration, which is how
                    // setListAdapter constructs this adapter.
                    if(totalimageselelcted > 0){
                        ((AddPhotoAfterRegistration) mContext).setUploadPhotoView();
                    }
                    else{
                        ((AddPhotoAfterRegistration) mContext).disableuploadselect_photo();
                    }
                    notifyDataSetChanged();
                    break;
            }
        }
    }
}
