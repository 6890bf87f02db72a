/*
 * Binds the fragment_meitu layout: four AppCompatImageViews and a RecyclerView inside a
 * LinearLayout root. A caller either inflates the layout through one of the inflate overloads or
 * passes an existing root straight to bind. bind checks the five children one by one in
 * declaration order and fails fast at the first missing id. On success it returns an immutable
 * holder whose public final fields give direct access to each view, and getRoot supplies the root
 * for setContentView or a fragment's onCreateView.
 */
package com.pribevel.psapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribevel.psapp.R;

public final class FragmentMeituBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivKoutu;

    @NonNull
    public final AppCompatImageView ivTupianHecheng;

    @NonNull
    public final AppCompatImageView ivTupianMeihua;

    @NonNull
    public final AppCompatImageView ivZuimeiZjz;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Only reachable from bind, after every child lookup has succeeded, so no field is ever null.
     */
    private FragmentMeituBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivKoutu, @NonNull AppCompatImageView ivTupianHecheng,
            @NonNull AppCompatImageView ivTupianMeihua, @NonNull AppCompatImageView ivZuimeiZjz,
            @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.ivKoutu = ivKoutu;
        this.ivTupianHecheng = ivTupianHecheng;
        this.ivTupianMeihua = ivTupianMeihua;
        this.ivZuimeiZjz = ivZuimeiZjz;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeituBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; layout params from a container
        // are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeituBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and then adds the view to parent only when attachToParent is
        // true; a null parent with true throws on addView.
        View root = inflater.inflate(R.layout.fragment_meitu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeituBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as the single failure exit: any break lands after it with id
        // still set to the view that could not be found, e.g. R.id.iv_tupian_meihua if the first
        // two were present.
        missingId: {
            id = R.id.iv_koutu;
            AppCompatImageView ivKoutu = ViewBindings.findChildViewById(rootView, id);
            if (ivKoutu == null) {
                break missingId;
            }

            id = R.id.iv_tupian_hecheng;
            AppCompatImageView ivTupianHecheng = ViewBindings.findChildViewById(rootView, id);
            if (ivTupianHecheng == null) {
                break missingId;
            }

            id = R.id.iv_tupian_meihua;
            AppCompatImageView ivTupianMeihua = ViewBindings.findChildViewById(rootView, id);
            if (ivTupianMeihua == null) {
                break missingId;
            }

            id = R.id.iv_zuimei_zjz;
            AppCompatImageView ivZuimeiZjz = ViewBindings.findChildViewById(rootView, id);
            if (ivZuimeiZjz == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // All five children were found; the root must be a LinearLayout or this cast throws.
            return new FragmentMeituBinding((LinearLayout) rootView, ivKoutu, ivTupianHecheng,
                    ivTupianMeihua, ivZuimeiZjz, recycler);
        }
        // Converts the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
