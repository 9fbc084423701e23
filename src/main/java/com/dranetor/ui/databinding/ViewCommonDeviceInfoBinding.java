/*
 * Wraps the view_common_device_info layout in an object holding thirty child views as final
 * fields: ten LinearLayout containers, five plain divider-style Views and fifteen TextViews, plus
 * the root LinearLayout. The inflate overloads create the view tree and pass it to bind, and a
 * caller holding an inflated tree can call bind directly. bind resolves every child by id in a
 * fixed order and stops at the first one missing. It either returns a fully populated instance or
 * throws, so callers never see a partly filled binding.
 */
package com.dranetor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.ui.R;

public final class ViewCommonDeviceInfoBinding implements ViewBinding {
    /**
     * Only exposed through getRoot(). Unlike the clean layout's binding, none of the public fields
     * aliases the root here.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The five layout_station_* rows are held as LinearLayouts. Calls on them need only the
     * LinearLayout or ViewGroup API, because the cast in bind already fixed their type.
     */
    @NonNull
    public final LinearLayout layoutStationFirmware;

    @NonNull
    public final LinearLayout layoutStationInfo;

    @NonNull
    public final LinearLayout layoutStationMac;

    @NonNull
    public final LinearLayout layoutStationPipe;

    @NonNull
    public final LinearLayout layoutStationSn;

    /**
     * Declared as plain View because bind looks them up without a cast, so any widget type under
     * these ids is accepted.
     */
    @NonNull
    public final View lineStationMac;

    @NonNull
    public final View lineStationPipe;

    @NonNull
    public final View lineStationSn;

    @NonNull
    public final View lineTvDeviceMac;

    @NonNull
    public final View lineTvDeviceSn;

    @NonNull
    public final LinearLayout llDeviceUuid;

    @NonNull
    public final TextView logUploadState;

    @NonNull
    public final TextView tvAppVersion;

    @NonNull
    public final TextView tvDeviceCode;

    @NonNull
    public final TextView tvDeviceMac;

    @NonNull
    public final TextView tvDeviceSn;

    /**
     * Typed LinearLayout even though the name starts with tv; bind casts it that way, so TextView
     * methods are not available on it.
     */
    @NonNull
    public final LinearLayout tvDeviceSnLl;

    @NonNull
    public final TextView tvDeviceUuid;

    @NonNull
    public final TextView tvStationFirmwareCode;

    @NonNull
    public final TextView tvStationMac;

    @NonNull
    public final TextView tvStationPipe;

    @NonNull
    public final TextView tvStationSn;

    @NonNull
    public final TextView tvStationVersion;

    @NonNull
    public final TextView tvTitleDeviceInfo;

    @NonNull
    public final TextView tvTitleOtherInfo;

    @NonNull
    public final TextView tvTitleStationInfo;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final TextView tvWetdryDeviceFirmwareVersionCode;

    @NonNull
    public final TextView tvWetdryDeviceWifiName;

    @NonNull
    public final LinearLayout wetdryDeviceLogUploadLl;

    /**
     * Parameter order must match the argument list in bind exactly. Many parameters share a type,
     * so swapping two of them compiles silently and wires the wrong views to the fields.
     */
    private ViewCommonDeviceInfoBinding(@NonNull LinearLayout rootView,
                                        @NonNull LinearLayout layoutStationFirmware, @NonNull LinearLayout layoutStationInfo,
                                        @NonNull LinearLayout layoutStationMac, @NonNull LinearLayout layoutStationPipe,
                                        @NonNull LinearLayout layoutStationSn, @NonNull View lineStationMac, @NonNull View lineStationPipe,
                                        @NonNull View lineStationSn, @NonNull View lineTvDeviceMac, @NonNull View lineTvDeviceSn,
                                        @NonNull LinearLayout llDeviceUuid, @NonNull TextView logUploadState,
                                        @NonNull TextView tvAppVersion, @NonNull TextView tvDeviceCode, @NonNull TextView tvDeviceMac,
                                        @NonNull TextView tvDeviceSn, @NonNull LinearLayout tvDeviceSnLl,
                                        @NonNull TextView tvDeviceUuid, @NonNull TextView tvStationFirmwareCode,
                                        @NonNull TextView tvStationMac, @NonNull TextView tvStationPipe,
                                        @NonNull TextView tvStationSn, @NonNull TextView tvStationVersion,
                                        @NonNull TextView tvTitleDeviceInfo, @NonNull TextView tvTitleOtherInfo,
                                        @NonNull TextView tvTitleStationInfo, @NonNull TextView tvUserId,
                                        @NonNull TextView tvWetdryDeviceFirmwareVersionCode,
                                        @NonNull TextView tvWetdryDeviceWifiName,
                                        @NonNull LinearLayout wetdryDeviceLogUploadLl) {
        this.rootView = rootView;
        this.layoutStationFirmware = layoutStationFirmware;
        this.layoutStationInfo = layoutStationInfo;
        this.layoutStationMac = layoutStationMac;
        this.layoutStationPipe = layoutStationPipe;
        this.layoutStationSn = layoutStationSn;
        this.lineStationMac = lineStationMac;
        this.lineStationPipe = lineStationPipe;
        this.lineStationSn = lineStationSn;
        this.lineTvDeviceMac = lineTvDeviceMac;
        this.lineTvDeviceSn = lineTvDeviceSn;
        this.llDeviceUuid = llDeviceUuid;
        this.logUploadState = logUploadState;
        this.tvAppVersion = tvAppVersion;
        this.tvDeviceCode = tvDeviceCode;
        this.tvDeviceMac = tvDeviceMac;
        this.tvDeviceSn = tvDeviceSn;
        this.tvDeviceSnLl = tvDeviceSnLl;
        this.tvDeviceUuid = tvDeviceUuid;
        this.tvStationFirmwareCode = tvStationFirmwareCode;
        this.tvStationMac = tvStationMac;
        this.tvStationPipe = tvStationPipe;
        this.tvStationSn = tvStationSn;
        this.tvStationVersion = tvStationVersion;
        this.tvTitleDeviceInfo = tvTitleDeviceInfo;
        this.tvTitleOtherInfo = tvTitleOtherInfo;
        this.tvTitleStationInfo = tvTitleStationInfo;
        this.tvUserId = tvUserId;
        this.tvWetdryDeviceFirmwareVersionCode = tvWetdryDeviceFirmwareVersionCode;
        this.tvWetdryDeviceWifiName = tvWetdryDeviceWifiName;
        this.wetdryDeviceLogUploadLl = wetdryDeviceLogUploadLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received and cast, not a fresh lookup.
        return rootView;
    }

    @NonNull
    public static ViewCommonDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching. The root then gets no LayoutParams from a
        // container, and the caller must add it somewhere before it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCommonDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root rather than the parent.
        // A non-null parent is still used only to build matching LayoutParams for that root.
        View root = inflater.inflate(R.layout.view_common_device_info, parent, false);
        // Attaching is done by hand after inflation, so the view returned to bind is always the
        // layout root whether or not it was attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findViewById call searches the root and its descendants, so binding costs thirty tree
     * searches. Bind once and keep the instance rather than rebinding on every update. If two
     * views share an id, only the first one found is exposed.
     */
    @NonNull
    public static ViewCommonDeviceInfoBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id, which is reported below.
        int id;
        // Labelled block: a break leaves it with id still set to the view that was not found. The
        // return inside is the only way out on success.
        missingId:
        {
            // Casts happen before the null checks. A view that exists under this id but has
            // another type throws ClassCastException rather than the missing-view error below.
            id = R.id.layout_station_firmware;
            LinearLayout layoutStationFirmware = (LinearLayout) rootView.findViewById(id);
            if (layoutStationFirmware == null) {
                break missingId;
            }

            id = R.id.layout_station_info;
            LinearLayout layoutStationInfo = (LinearLayout) rootView.findViewById(id);
            if (layoutStationInfo == null) {
                break missingId;
            }

            id = R.id.layout_station_mac;
            LinearLayout layoutStationMac = (LinearLayout) rootView.findViewById(id);
            if (layoutStationMac == null) {
                break missingId;
            }

            id = R.id.layout_station_pipe;
            LinearLayout layoutStationPipe = (LinearLayout) rootView.findViewById(id);
            if (layoutStationPipe == null) {
                break missingId;
            }

            id = R.id.layout_station_sn;
            LinearLayout layoutStationSn = (LinearLayout) rootView.findViewById(id);
            if (layoutStationSn == null) {
                break missingId;
            }

            // The line_* views are taken as plain View with no cast, so they can only fail by
            // being absent.
            id = R.id.line_station_mac;
            View lineStationMac = rootView.findViewById(id);
            if (lineStationMac == null) {
                break missingId;
            }

            id = R.id.line_station_pipe;
            View lineStationPipe = rootView.findViewById(id);
            if (lineStationPipe == null) {
                break missingId;
            }

            id = R.id.line_station_sn;
            View lineStationSn = rootView.findViewById(id);
            if (lineStationSn == null) {
                break missingId;
            }

            id = R.id.line_tv_device_mac;
            View lineTvDeviceMac = rootView.findViewById(id);
            if (lineTvDeviceMac == null) {
                break missingId;
            }

            id = R.id.line_tv_device_sn;
            View lineTvDeviceSn = rootView.findViewById(id);
            if (lineTvDeviceSn == null) {
                break missingId;
            }

            id = R.id.ll_device_uuid;
            LinearLayout llDeviceUuid = (LinearLayout) rootView.findViewById(id);
            if (llDeviceUuid == null) {
                break missingId;
            }

            id = R.id.log_upload_state;
            TextView logUploadState = (TextView) rootView.findViewById(id);
            if (logUploadState == null) {
                break missingId;
            }

            id = R.id.tv_app_version;
            TextView tvAppVersion = (TextView) rootView.findViewById(id);
            if (tvAppVersion == null) {
                break missingId;
            }

            id = R.id.tv_device_code;
            TextView tvDeviceCode = (TextView) rootView.findViewById(id);
            if (tvDeviceCode == null) {
                break missingId;
            }

            id = R.id.tv_device_mac;
            TextView tvDeviceMac = (TextView) rootView.findViewById(id);
            if (tvDeviceMac == null) {
                break missingId;
            }

            id = R.id.tv_device_sn;
            TextView tvDeviceSn = (TextView) rootView.findViewById(id);
            if (tvDeviceSn == null) {
                break missingId;
            }

            // Cast to LinearLayout, not TextView, to match the tvDeviceSnLl field. A TextView
            // under this id would throw ClassCastException here.
            id = R.id.tv_device_sn_ll;
            LinearLayout tvDeviceSnLl = (LinearLayout) rootView.findViewById(id);
            if (tvDeviceSnLl == null) {
                break missingId;
            }

            id = R.id.tv_device_uuid;
            TextView tvDeviceUuid = (TextView) rootView.findViewById(id);
            if (tvDeviceUuid == null) {
                break missingId;
            }

            id = R.id.tv_station_firmware_code;
            TextView tvStationFirmwareCode = (TextView) rootView.findViewById(id);
            if (tvStationFirmwareCode == null) {
                break missingId;
            }

            id = R.id.tv_station_mac;
            TextView tvStationMac = (TextView) rootView.findViewById(id);
            if (tvStationMac == null) {
                break missingId;
            }

            id = R.id.tv_station_pipe;
            TextView tvStationPipe = (TextView) rootView.findViewById(id);
            if (tvStationPipe == null) {
                break missingId;
            }

            id = R.id.tv_station_sn;
            TextView tvStationSn = (TextView) rootView.findViewById(id);
            if (tvStationSn == null) {
                break missingId;
            }

            id = R.id.tv_station_version;
            TextView tvStationVersion = (TextView) rootView.findViewById(id);
            if (tvStationVersion == null) {
                break missingId;
            }

            id = R.id.tv_title_device_info;
            TextView tvTitleDeviceInfo = (TextView) rootView.findViewById(id);
            if (tvTitleDeviceInfo == null) {
                break missingId;
            }

            id = R.id.tv_title_other_info;
            TextView tvTitleOtherInfo = (TextView) rootView.findViewById(id);
            if (tvTitleOtherInfo == null) {
                break missingId;
            }

            id = R.id.tv_title_station_info;
            TextView tvTitleStationInfo = (TextView) rootView.findViewById(id);
            if (tvTitleStationInfo == null) {
                break missingId;
            }

            id = R.id.tv_user_id;
            TextView tvUserId = (TextView) rootView.findViewById(id);
            if (tvUserId == null) {
                break missingId;
            }

            // Order of lookups decides which id is reported when several are missing. For example,
            // if both tv_user_id and this view are absent, only tv_user_id, the 27th lookup,
            // appears in the message.
            id = R.id.tv_wetdry_device_firmware_version_code;
            TextView tvWetdryDeviceFirmwareVersionCode =
                    (TextView) rootView.findViewById(id);
            if (tvWetdryDeviceFirmwareVersionCode == null) {
                break missingId;
            }

            id = R.id.tv_wetdry_device_wifi_name;
            TextView tvWetdryDeviceWifiName = (TextView) rootView.findViewById(id);
            if (tvWetdryDeviceWifiName == null) {
                break missingId;
            }

            // Thirtieth and last lookup: reaching the return below means all thirty were found.
            id = R.id.wetdry_device_log_upload_ll;
            LinearLayout wetdryDeviceLogUploadLl = (LinearLayout) rootView.findViewById(id);
            if (wetdryDeviceLogUploadLl == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after every child was found. A root of
            // another type therefore fails with ClassCastException only when the layout is
            // otherwise complete.
            return new ViewCommonDeviceInfoBinding((LinearLayout) rootView, layoutStationFirmware,
                    layoutStationInfo, layoutStationMac, layoutStationPipe, layoutStationSn,
                    lineStationMac, lineStationPipe, lineStationSn, lineTvDeviceMac, lineTvDeviceSn,
                    llDeviceUuid, logUploadState, tvAppVersion, tvDeviceCode, tvDeviceMac,
                    tvDeviceSn, tvDeviceSnLl, tvDeviceUuid, tvStationFirmwareCode, tvStationMac,
                    tvStationPipe, tvStationSn, tvStationVersion, tvTitleDeviceInfo, tvTitleOtherInfo,
                    tvTitleStationInfo, tvUserId, tvWetdryDeviceFirmwareVersionCode,
                    tvWetdryDeviceWifiName, wetdryDeviceLogUploadLl);
        }
        // Resolves the failing id to its resource name so the message identifies the view by name
        // rather than by number. For example, a layout lacking tv_user_id gets through 26 lookups
        // and reports tv_user_id.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException carrying the resource name. Callers catching a different
        // exception type will not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
