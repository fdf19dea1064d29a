/*
 * A view binding for the vp_horo_get_pwd layout, whose root is a ScrollView, holding direct
 * references to ten of its child views. The inflate methods inflate the layout without attaching
 * it, add it to the parent if asked, and then call bind. bind looks up each required view by id in
 * a fixed order and returns an instance only when all ten are found. If any is missing, it throws
 * a NullPointerException that names the missing id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class VpHoroGetPwdBinding {

    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button btnVpHoroOk;
    @NonNull
    public final EditText editTextVpHoroPwd;
    @NonNull
    public final TextView txtViewVpHoroDet;
    @NonNull
    public final TextView txtViewVpHoroErr;
    @NonNull
    public final TextView txtViewVpHoroSubDet;
    @NonNull
    public final TextView txtViewVpHoroTitle;
    @NonNull
    public final ImageButton vpHoroClose;
    @NonNull
    public final LinearLayout vpHoroDetailsLayout;
    @NonNull
    public final LinearLayout vpHoroLayout;
    @NonNull
    public final LinearLayout vpHoroOuterLayout;

    /**
     * The constructor is private, so bind is the only way to create an instance, and it does so
     * only after every view has been found.
     */
    private VpHoroGetPwdBinding(
        @NonNull ScrollView rootView
        ,@NonNull Button btnVpHoroOk
        ,@NonNull EditText editTextVpHoroPwd
        ,@NonNull TextView txtViewVpHoroDet
        ,@NonNull TextView txtViewVpHoroErr
        ,@NonNull TextView txtViewVpHoroSubDet
        ,@NonNull TextView txtViewVpHoroTitle
        ,@NonNull ImageButton vpHoroClose
        ,@NonNull LinearLayout vpHoroDetailsLayout
        ,@NonNull LinearLayout vpHoroLayout
        ,@NonNull LinearLayout vpHoroOuterLayout
) {
        this.rootView = rootView;
        this.btnVpHoroOk = btnVpHoroOk;
        this.editTextVpHoroPwd = editTextVpHoroPwd;
        this.txtViewVpHoroDet = txtViewVpHoroDet;
        this.txtViewVpHoroErr = txtViewVpHoroErr;
        this.txtViewVpHoroSubDet = txtViewVpHoroSubDet;
        this.txtViewVpHoroTitle = txtViewVpHoroTitle;
        this.vpHoroClose = vpHoroClose;
        this.vpHoroDetailsLayout = vpHoroDetailsLayout;
        this.vpHoroLayout = vpHoroLayout;
        this.vpHoroOuterLayout = vpHoroOuterLayout;
    }

    @NonNull
    public static VpHoroGetPwdBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, for the error message
        int id;
        // If any lookup returns null, control drops out of this labeled block to the throw below.
        // At that point id still holds the id that failed. For example, if the EditText is
        // missing, id is R.id.editText_vp_horo_pwd and the message names it.
        missingId: {
            id = R.id.btn_vp_horo_ok;
            Button btnVpHoroOk = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnVpHoroOk != null) {
                id = R.id.editText_vp_horo_pwd;
                EditText editTextVpHoroPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
                if (editTextVpHoroPwd != null) {
                    id = R.id.txtView_vp_horo_det;
                    TextView txtViewVpHoroDet = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (txtViewVpHoroDet != null) {
                        id = R.id.txtView_vp_horo_err;
                        TextView txtViewVpHoroErr = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (txtViewVpHoroErr != null) {
                            id = R.id.txtView_vp_horo_sub_det;
                            TextView txtViewVpHoroSubDet = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (txtViewVpHoroSubDet != null) {
                                id = R.id.txtView_vp_horo_title;
                                TextView txtViewVpHoroTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (txtViewVpHoroTitle != null) {
                                    id = R.id.vp_horo_close;
                                    ImageButton vpHoroClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                    if (vpHoroClose != null) {
                                        id = R.id.vp_horo_details_layout;
                                        LinearLayout vpHoroDetailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (vpHoroDetailsLayout != null) {
                                            id = R.id.vp_horo_layout;
                                            LinearLayout vpHoroLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (vpHoroLayout != null) {
                                                id = R.id.vp_horo_outer_layout;
                                                LinearLayout vpHoroOuterLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (vpHoroOuterLayout != null) {
                                                    // The root is cast to ScrollView. A layout whose
                                                    // root is a different type would throw
                                                    // ClassCastException here.
                                                    return new VpHoroGetPwdBinding((ScrollView) rootView, btnVpHoroOk, editTextVpHoroPwd
                                                            , txtViewVpHoroDet, txtViewVpHoroErr, txtViewVpHoroSubDet, txtViewVpHoroTitle
                                                            , vpHoroClose, vpHoroDetailsLayout, vpHoroLayout, vpHoroOuterLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its resource name so the error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VpHoroGetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VpHoroGetPwdBinding inflate(@NonNull LayoutInflater inflater, ViewGroup layoutParent,
    boolean attachToLayoutParent) {
        // This always passes false so the inflater never attaches the view itself, though a parent
        // still supplies layout params. Attaching is done by addView. If attachToLayoutParent is
        // true and the parent is null, addView throws.
        View root = inflater.inflate(R.layout.vp_horo_get_pwd, layoutParent, false);
        if (attachToLayoutParent) {
            layoutParent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public View getRoot() {
        // getRoot and getRootScrollView return the same ScrollView.
        return getRootScrollView();
    }

    /**
     * @return The Root ScrollView
     */
    @NonNull
    public ScrollView getRootScrollView() {
        return rootView;
    }
}
