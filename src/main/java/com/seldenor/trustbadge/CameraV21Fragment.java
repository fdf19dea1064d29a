/*
 * Runs a Camera2 preview and single still capture for a document photo. onResume starts a
 * background HandlerThread, then opens the camera either at once or when the TextureView's surface
 * appears. The device callback builds one capture session that feeds both the preview surface and
 * a one-image JPEG ImageReader, and keeps a continuous-autofocus preview request repeating.
 * takePicture sends one still request to the reader, whose listener writes the bytes to a cache
 * file on the background thread and hands the path back on the UI thread. onPause closes session,
 * device and reader under cameraOpenCloseLock before the thread is stopped.
 */
package com.seldenor.trustbadge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.seldenor.R;
import com.seldenor.databinding.FragmentCameraV21Binding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.Semaphore;

/**
 * Camera2 preview of TrustImagePickerActivity, shown in its flCameraContainer. The document type
 * comes in the arguments under TrustImagePickerActivity.KEY_DOCUMENT_TYPE: a selfie uses the front
 * camera, every other document the back one. takePicture saves a JPEG in the app's cache and hands
 * its path to TrustImagePickerActivity.moveToFullImageScreen.
 */
public class CameraV21Fragment extends Fragment {

    private FragmentCameraV21Binding mBinding;
    /**
     * Compared with DOCUMENT_TYPE_SELFIE in openCamera; null when the fragment has no arguments,
     * which selects the back lens.
     */
    private String mDocType;

    /**
     * Set by openCamera's lens search and cleared by closeCamera; getJpegOrientation reads it to
     * look up the sensor orientation.
     */
    private String cameraId;
    private CameraDevice cameraDevice;
    /**
     * Assigned only in onConfigured, so takePicture returns early for any shutter press made
     * before the session is ready.
     */
    private CameraCaptureSession captureSession;
    /**
     * Built in createPreviewSession, but its autofocus mode is set only in onConfigured, just
     * before the repeating request is started.
     */
    private CaptureRequest.Builder previewRequestBuilder;
    /**
     * Holds at most one image, so each acquired image must be closed before the next capture can
     * be acquired.
     */
    private ImageReader imageReader;
    /**
     * Landscape size chosen in openCamera; createPreviewSession sizes the texture buffer to it.
     */
    private Size previewSize;
    private HandlerThread backgroundThread;
    /**
     * Every camera, session and image callback is posted to this handler; it is null between
     * onPause and the next onResume.
     */
    private Handler backgroundHandler;
    // Held from the open request until the device callback has been handled, so closing waits for it.
    private final Semaphore cameraOpenCloseLock = new Semaphore(1);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDocType = getArguments() != null ? getArguments().getString(TrustImagePickerActivity.KEY_DOCUMENT_TYPE) : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentCameraV21Binding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The picker shows and hides this view as its gallery sheet moves.
        if (getActivity() instanceof TrustImagePickerActivity) {
            ((TrustImagePickerActivity) getActivity()).setCameraContainer(view);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The thread has to exist before openCamera, which passes backgroundHandler to the
        // ImageReader and to CameraManager.openCamera.
        startBackgroundThread();
        // When the surface already exists, no onSurfaceTextureAvailable call will come, so the
        // camera is opened here; otherwise the listener opens it later.
        if (mBinding.textureView.isAvailable()) {
            openCamera(mBinding.textureView.getWidth(), mBinding.textureView.getHeight());
        } else {
            mBinding.textureView.setSurfaceTextureListener(surfaceTextureListener);
        }
    }

    @Override
    public void onPause() {
        // The camera is closed while the background handler is still running, and only then is the
        // thread stopped.
        closeCamera();
        stopBackgroundThread();
        super.onPause();
    }

    /**
     * Only availability is acted on; size changes are ignored, so the preview size chosen in
     * openCamera stays until the next open.
     */
    private final TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
            openCamera(width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
        }
    };

    private void startBackgroundThread() {
        // A fresh thread is created on each resume and discarded on each pause.
        backgroundThread = new HandlerThread("TrustBadgeCamera");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    private void stopBackgroundThread() {
        if (backgroundThread == null) {
            return;
        }
        // quitSafely still runs messages already queued, and join waits for the thread to end, so
        // nothing runs on it after onPause returns.
        backgroundThread.quitSafely();
        try {
            backgroundThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        backgroundThread = null;
        backgroundHandler = null;
    }

    /**
     * The lint check is silenced here; a missing permission shows up as a SecurityException, which
     * is caught and printed at the end of this method.
     */
    @SuppressLint("MissingPermission")
    private void openCamera(int width, int height) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            // Only the selfie type selects the front lens; any other type, or null, selects the
            // back lens.
            int facing = TrustImagePickerActivity.DOCUMENT_TYPE_SELFIE.equals(mDocType)
                    ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
            CameraCharacteristics characteristics = null;
            String[] ids = manager.getCameraIdList();
            // The first camera with the wanted facing wins and ends the search.
            for (String id : ids) {
                CameraCharacteristics c = manager.getCameraCharacteristics(id);
                Integer lens = c.get(CameraCharacteristics.LENS_FACING);
                if (lens != null && lens == facing) {
                    cameraId = id;
                    characteristics = c;
                    break;
                }
            }
            // When no lens has that facing, the first listed camera is used whatever its facing;
            // with no cameras at all, characteristics stays null and nothing is opened.
            if (cameraId == null && ids.length > 0) {
                cameraId = ids[0];
                characteristics = manager.getCameraCharacteristics(cameraId);
            }
            if (characteristics == null) {
                return;
            }
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (map == null) {
                return;
            }
            // The still image uses the largest JPEG size by area, and its ratio also steers the
            // preview choice; for example, 4032x3024 gives 4:3.
            Size largestJpeg = Collections.max(Arrays.asList(map.getOutputSizes(ImageFormat.JPEG)), new CompareSizesByArea());
            imageReader = ImageReader.newInstance(largestJpeg.getWidth(), largestJpeg.getHeight(), ImageFormat.JPEG, 1);
            imageReader.setOnImageAvailableListener(onImageAvailableListener, backgroundHandler);

            previewSize = choosePreviewSize(map.getOutputSizes(SurfaceTexture.class), width, height, largestJpeg);
            // Camera sizes are landscape; the picker is portrait.
            mBinding.textureView.setAspectRatio(previewSize.getHeight(), previewSize.getWidth());

            // The permit is taken before the open request and is released by stateCallback once
            // the device reports opened, disconnected or error, so closeCamera blocks until that
            // report arrives.
            cameraOpenCloseLock.acquireUninterruptibly();
            try {
                manager.openCamera(cameraId, stateCallback, backgroundHandler);
            } catch (CameraAccessException | SecurityException e) {
                // The open request failed, so no callback will come; the permit is returned here
                // before rethrowing to the outer catch.
                cameraOpenCloseLock.release();
                throw e;
            }
        } catch (CameraAccessException | SecurityException e) {
            e.printStackTrace();
        }
    }

    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            // The device is stored and the session is started before the lock is released, so
            // closeCamera cannot run between these steps.
            cameraDevice = camera;
            createPreviewSession();
            cameraOpenCloseLock.release();
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            // On disconnect or error the device is closed and dropped, and any session is left for
            // closeCamera to close.
            cameraOpenCloseLock.release();
            camera.close();
            cameraDevice = null;
        }

        @Override
        public void onError(@NonNull CameraDevice camera, int error) {
            cameraOpenCloseLock.release();
            camera.close();
            cameraDevice = null;
        }
    };

    private void createPreviewSession() {
        try {
            SurfaceTexture texture = mBinding.textureView.getSurfaceTexture();
            // The surface may have been destroyed, or the device lost, before this ran; then no
            // session is made.
            if (texture == null || cameraDevice == null) {
                return;
            }
            // The buffer takes the landscape preview size, while the view's aspect ratio was set
            // to the swapped values.
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            Surface surface = new Surface(texture);
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            previewRequestBuilder.addTarget(surface);
            // Both outputs must be declared when the session is created; takePicture can target
            // the reader only because it is listed here.
            cameraDevice.createCaptureSession(Arrays.asList(surface, imageReader.getSurface()),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(@NonNull CameraCaptureSession session) {
                            // The device may have been closed while the session was being
                            // configured; then the session is not stored and no preview starts.
                            if (cameraDevice == null) {
                                return;
                            }
                            captureSession = session;
                            try {
                                previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                                // No capture callback is given, because preview frames need no
                                // per-frame results.
                                captureSession.setRepeatingRequest(previewRequestBuilder.build(), null, backgroundHandler);
                            } catch (CameraAccessException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                        }
                    }, backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Captures one still image. The shutter text of TrustImagePickerActivity calls this.
     */
    public void takePicture() {
        // Nothing happens until the device, the session and the reader all exist, which covers
        // presses before the camera is ready and presses after onPause.
        if (cameraDevice == null || captureSession == null || imageReader == null) {
            return;
        }
        try {
            CaptureRequest.Builder captureBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            captureBuilder.addTarget(imageReader.getSurface());
            captureBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            // The JPEG is tagged with the sensor's mounting angle from getJpegOrientation.
            captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, getJpegOrientation());
            captureSession.capture(captureBuilder.build(), null, backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the sensor orientation in degrees, or 90 when the key is missing or the lookup
     * throws, for example when cameraId is null after closeCamera.
     */
    private int getJpegOrientation() {
        try {
            CameraManager manager = (CameraManager) requireActivity().getSystemService(Context.CAMERA_SERVICE);
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            Integer sensor = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            return sensor != null ? sensor : 90;
        } catch (Exception e) {
            return 90;
        }
    }

    private final ImageReader.OnImageAvailableListener onImageAvailableListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            // The file is named by the current millisecond, so captures in separate milliseconds
            // get separate files.
            final File file = new File(activity.getCacheDir(), "trustbadge_" + System.currentTimeMillis() + ".jpg");
            boolean saved = false;
            Image image = reader.acquireNextImage();
            if (image == null) {
                return;
            }
            FileOutputStream output = null;
            try {
                // A JPEG Image has one plane that holds the compressed bytes, so plane 0 is the
                // whole file.
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                output = new FileOutputStream(file);
                output.write(bytes);
                saved = true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closing the image frees the reader's single slot; this happens whether or not
                // writing succeeded.
                image.close();
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            final boolean result = saved;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The fragment may have been detached while the file was being written; then
                    // nothing is shown.
                    if (!isAdded()) {
                        return;
                    }
                    if (result && getActivity() instanceof TrustImagePickerActivity) {
                        ((TrustImagePickerActivity) getActivity()).moveToFullImageScreen(file.getAbsolutePath());
                    } else {
                        // Both a write failure and a host that is not the picker end here with a
                        // retry toast.
                        Toast.makeText(getActivity(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    private void closeCamera() {
        // Waits for any pending open to report back, then tears down in order: session, device,
        // reader.
        cameraOpenCloseLock.acquireUninterruptibly();
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        // Cleared so that the next openCamera searches the lens list again rather than keeping the
        // old id.
        cameraId = null;
        cameraOpenCloseLock.release();
    }

    /**
     * The smallest preview size that covers the view and has the still image's aspect ratio;
     * otherwise the largest one.
     */
    private static Size choosePreviewSize(Size[] choices, int viewWidth, int viewHeight, Size aspectRatio) {
        // Sizes are compared without regard to orientation: the long side is checked against the
        // option's width and the short side against its height, because camera sizes are
        // landscape.
        int longSide = Math.max(viewWidth, viewHeight);
        int shortSide = Math.min(viewWidth, viewHeight);
        Size best = null;
        for (Size option : choices) {
            // Cross-multiplying tests the ratio without division: 1440x1080 against 4032x3024
            // gives 1080*4032 = 4354560 = 1440*3024. For a 1080x1920 view, longSide is 1920, so
            // 1440x1080 is rejected because 1440 is less than 1920.
            if (option.getHeight() * aspectRatio.getWidth() == option.getWidth() * aspectRatio.getHeight()
                    && option.getWidth() >= longSide && option.getHeight() >= shortSide) {
                // Among the options that match, the one with the smallest area is kept, so the
                // preview is no larger than needed.
                if (best == null || option.getWidth() * option.getHeight() < best.getWidth() * best.getHeight()) {
                    best = option;
                }
            }
        }
        if (best != null) {
            return best;
        }
        // When nothing matches, the largest size is used regardless of ratio or view size; an
        // empty choices array makes Collections.max throw NoSuchElementException.
        return Collections.max(Arrays.asList(choices), new CompareSizesByArea());
    }

    private static class CompareSizesByArea implements Comparator<Size> {
        @Override
        public int compare(Size lhs, Size rhs) {
            // The products are cast to long before subtracting so that large areas cannot overflow
            // int, and signum maps the difference to -1, 0 or 1.
            return Long.signum((long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight());
        }
    }
}
