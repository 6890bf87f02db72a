/*
 * Holds typed references to the views of the activity_vertical_stitching layout: a RecyclerView, a
 * Toolbar and two TextViews under a LinearLayout root. Both inflate overloads inflate that layout,
 * attach it to the parent only when asked, and then pass the root to bind. bind looks up each
 * required child by id in a fixed order. It stops at the first one not found and throws a
 * NullPointerException naming that id's resource. When all are found it builds the binding, and
 * getRoot hands back the root.
 */
package com.pribevel.psapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribevel.psapp.R;

public final class ActivityVerticalStitchingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView tvTitleRight;

    /**
     * Private, so bind is the only way to build an instance, and every field is already checked as
     * non-null.
     */
    private ActivityVerticalStitchingBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerview, @NonNull Toolbar toolbar,
            @NonNull TextView toolbarTitle, @NonNull TextView tvTitleRight) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvTitleRight = tvTitleRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVerticalStitchingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached; the caller adds getRoot() to the
        // window or hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerticalStitchingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so attaching happens only once, below. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_vertical_stitching, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerticalStitchingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id before searching, so breaking out leaves id holding the first
        // missing view, e.g. R.id.toolbar when only the RecyclerView was found.
        missingId: {
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_right;
            TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRight == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityVerticalStitchingBinding((LinearLayout) rootView, recyclerview,
                    toolbar, toolbarTitle, tvTitleRight);
        }
        // Turns the int id into its full resource name so the exception says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
