/*
 * Holds the views of the camera scan screen: a FrameLayout root, the SurfaceView used for the
 * preview, and the ViewfinderView over it. inflate builds the layout and hands it to bind. bind
 * looks up both views by id and either builds the holder or throws an exception naming the first
 * id it could not find.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.zxing.lib_zxing.view.ViewfinderView;
import com.dortevex.renvevik.R;

/**
 * 二维码扫描
 */
public final class FaqScanQrCodeCameraBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SurfaceView previewView;

    @NonNull
    public final ViewfinderView viewfinderView;

    private FaqScanQrCodeCameraBinding(@NonNull FrameLayout rootView,
            @NonNull SurfaceView previewView, @NonNull ViewfinderView viewfinderView) {
        this.rootView = rootView;
        this.previewView = previewView;
        this.viewfinderView = viewfinderView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaqScanQrCodeCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaqScanQrCodeCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot set to false, using parent only for layout parameters. When
        // attachToParent is true it adds the view by hand, so parent must then be non-null.
        View root = inflater.inflate(R.layout.faq_scan_qr_code_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaqScanQrCodeCameraBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the shared error below, with
        // id still holding the id that was not found.
        missingId: {
            id = R.id.preview_view;
            SurfaceView previewView = rootView.findViewById(id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.viewfinder_view;
            ViewfinderView viewfinderView = rootView.findViewById(id);
            if (viewfinderView == null) {
                break missingId;
            }

            // The cast requires the root view itself to be a FrameLayout.
            return new FaqScanQrCodeCameraBinding((FrameLayout) rootView, previewView,
                    viewfinderView);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
