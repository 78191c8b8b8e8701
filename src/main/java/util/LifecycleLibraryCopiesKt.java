package util;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.colorspace.ColorConnector;
import app.colorspace.ColorModelType;
import app.colorspace.ColorSpaceInfo;
import app.colorspace.ColorSpaceRegistry;
import app.colorspace.IdentityConnector;
import app.colorspace.RgbColorSpace;
import app.common.CommonUtils;
import app.context.ContextUtils;
import app.deviceinfo.DeviceInfo;
import app.deviceinfo.DeviceInfoImpl;
import app.devicesource.DeviceInfoSource;
import app.dispatch.MainDispatchers;
import app.eventloop.CompletableJob;
import app.eventloop.CoroutineScope;
import app.eventloop.Dispatchers;
import app.eventloop.Intrinsics;
import app.eventloop.Job;
import app.eventloop.MainCoroutineDispatcher;
import app.graphics.PackedColor;
import app.unit.Density;
import app.unit.DensityImpl;

import java.util.HashMap;

/**
 * Library copies moved out of LifecycleUtilsKt, which no app code calls: androidx lifecycle's own
 * viewModelScope (it reads ViewModel's package-private tag bag), Compose UI graphics/unit helpers and
 * an unidentified device-info SDK. They need those libraries' non-public or absent classes, so this
 * file stays out of the build; LifecycleUtilsKt.getViewModelScope delegates to androidx instead.
 */
public final class LifecycleLibraryCopiesKt {
    /**
     * Uses the same tag key as androidx, so every caller gets one shared scope. It is Closeable,
     * so clearing the ViewModel cancels its work.
     */
    public static final CoroutineScope getViewModelScope(ViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<this>");
        HashMap tags = viewModel.mBagOfTags;
        Object tag;
        if (tags == null) {
            tag = null;
        } else {
            synchronized (tags) {
                tag = viewModel.mBagOfTags.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
            }
        }
        CoroutineScope coroutineScope = (CoroutineScope) tag;
        if (coroutineScope != null) {
            return coroutineScope;
        }
        CompletableJob job = CommonUtils.createJob();
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        MainCoroutineDispatcher mainDispatcher = MainDispatchers.dispatcher.getImmediate();
        ContextUtils context = ContextUtils.Companion.Default.plus((Job) job, mainDispatcher);
        // setTagIfAbsent returns any scope another thread stored first, so a racing caller's new
        // scope is discarded.
        return viewModel.setTagIfAbsent("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", new androidx.lifecycle.CloseableCoroutineScope(context));
    }

    /**
     * Returns null for a null context. str only matters on the first call that creates
     * DeviceInfoSource; later values are ignored.
     */
    public static DeviceInfo getDeviceInfo(Context context, String str) {
        if (context == null) {
            return null;
        }
        if (DeviceInfoImpl.instance == null) {
            DeviceInfoSource source;
            synchronized (DeviceInfoSource.class) {
                if (DeviceInfoSource.instance == null) {
                    DeviceInfoSource.instance = new DeviceInfoSource(context, str);
                }
                source = DeviceInfoSource.instance;
            }
            DeviceInfoImpl.source = source;
            DeviceInfoImpl.instance = new DeviceInfoImpl();
        }
        return DeviceInfoImpl.instance;
    }

    // Converts a packed color into an ARGB int in the default color space
    public static final int toArgb(long color) {
        PackedColor.Companion companion = PackedColor.Companion;
        ColorSpaceRegistry registry = ColorSpaceRegistry.INSTANCE;
        // The low 6 bits index the color space.
        ColorSpaceInfo colorSpace = ColorSpaceRegistry.spaces[(int) (0x3fL & color)];
        if (colorSpace.isDefault()) {
            // In the default space the ARGB value is stored as-is in the high 32 bits.
            return (int) (color >>> 32);
        }
        float[] components = {PackedColor.red(color), PackedColor.green(color), PackedColor.blue(color), PackedColor.alpha(color)};
        RgbColorSpace destination = ColorSpaceRegistry.defaultSpace;
        Intrinsics.checkNotNullParameter(destination, "destination");
        ColorConnector connector;
        if (colorSpace == destination) {
            connector = new IdentityConnector(colorSpace);
        } else {
            long sourceModel = colorSpace.model;
            ColorModelType.Companion companion2 = ColorModelType.Companion;
            ColorModelType.Companion companion3 = ColorModelType.Companion;
            long rgbModel = ColorModelType.RGB;
            connector = ColorModelType.matches(sourceModel, rgbModel) && ColorModelType.matches(destination.model, rgbModel)
                    ? new ColorConnector.RgbConnector((RgbColorSpace) colorSpace, destination, 0)
                    : new ColorConnector(colorSpace, destination, 0);
        }
        connector.transform(components);
        // Each component is scaled to 0..255 and rounded; 0.5 becomes 128.
        return (int) (components[3] * 255.0F + 0.5F) << 24 | (int) (components[0] * 255.0F + 0.5F) << 16
                | (int) (components[1] * 255.0F + 0.5F) << 8 | (int) (components[2] * 255.0F + 0.5F);
    }

    public static final Density createDensity(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        float fontScale = context.getResources().getConfiguration().fontScale;
        return new DensityImpl(density, fontScale);
    }

    public static final long toHighBits(long value) {
        PackedColor.Companion companion = PackedColor.Companion;
        // Moves the low 32 bits into the high word: 0xFF gives 0xFF00000000.
        return (value & 0xffffffffL) << 32;
    }
}
