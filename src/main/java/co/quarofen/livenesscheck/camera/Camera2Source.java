/*
 * Opens a camera2 device for the preview and turns each preview frame's face statistics into a
 * callback. The constructor registers for surface events and for the activity lifecycle. Both of
 * these feed into startIfReady, which opens the camera only once the activity is resumed, the
 * surface exists, and no device is open or opening. open() picks the camera, sizes the view and
 * overlay, and picks a face mode; the device callbacks then start a repeating preview request
 * whose per-frame results come back to this object. The state in cameraDevice, session and opening
 * is shared by the UI thread and the camera's background thread, and release() tears it down on
 * pause or when the surface is destroyed.
 */
package co.quarofen.livenesscheck.camera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.Face;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Collections;

/**
 * Selfie camera over camera2, used when the front camera is LIMITED, FULL or LEVEL_3. While the
 * activity is resumed it streams the preview to the AutoFitTextureView with the camera's own face
 * detection switched on, and reports each frame's first face (converted to the old Camera.Face
 * -1000..1000 space, or null) with the sensor orientation. The capture button saves the preview
 * frame itself (textureView.getBitmap()) into a file from {@link #photoFileHelper}.
 */
public class Camera2Source extends CameraCaptureSession.CaptureCallback implements TextureView.SurfaceTextureListener {

    /**
     * Called synchronously from open() when the best face mode the camera offers is OFF; the
     * preview still starts.
     */
    public interface FaceDetectionListener {
        void onFaceDetectionUnsupported();
    }

    /**
     * Errors from the device, session and exceptions arrive on the UI thread through postError.
     * "No camera available" is reported directly from open() on the thread that called it.
     */
    public interface Camera2ErrorListener {
        void onCameraOpenError(String error);
    }

    /**
     * Called on the background camera thread for every completed preview frame, with a null face
     * when none is seen; rotatedFaceIndex receives the sensor orientation in degrees.
     */
    public interface Camera2FaceListener {
        void onFaceDetected(Camera.Face face, int rotatedFaceIndex);
    }

    private final Activity activity;
    private final FaceDetectionListener faceDetectionListener;
    public final AutoFitTextureView textureView;
    private final GraphicOverlay graphicOverlay;
    private final boolean useBackCamera;
    private final Camera2ErrorListener errorListener;
    private final Camera2FaceListener faceListener;
    public final PhotoFileHelper photoFileHelper;

    /**
     * Once open() resolves this id it is kept, so later reopens after a resume use the same
     * camera.
     */
    private String cameraId;
    private CameraDevice cameraDevice;
    private CameraCaptureSession session;
    private HandlerThread backgroundThread;
    private Handler backgroundHandler;
    /**
     * The sensor's active pixel area that face bounds are measured in; while it is null, every
     * frame reports a null face.
     */
    private Rect activeArray;
    private int sensorOrientation;
    private boolean resumed;
    /**
     * Set on the UI thread and cleared on the camera thread, hence volatile. It stops startIfReady
     * from opening a second device while one is pending, and stops release from quitting the
     * thread the pending callback needs.
     */
    private volatile boolean opening;

    /**
     * @param cameraId the camera to open, or null for the first camera facing the requested way
     */
    public Camera2Source(Activity activity, FaceDetectionListener faceDetectionListener, AutoFitTextureView textureView,
                         GraphicOverlay graphicOverlay, boolean useBackCamera, String cameraId,
                         Camera2ErrorListener errorListener, Camera2FaceListener faceListener) {
        this.activity = activity;
        this.faceDetectionListener = faceDetectionListener;
        this.textureView = textureView;
        this.graphicOverlay = graphicOverlay;
        this.useBackCamera = useBackCamera;
        this.cameraId = cameraId;
        this.errorListener = errorListener;
        this.faceListener = faceListener;
        this.photoFileHelper = new PhotoFileHelper(activity);
        textureView.setSurfaceTextureListener(this);

        // Without a lifecycle the source counts as resumed from the start, so the camera opens as
        // soon as the surface is available and closes only when the surface is destroyed.
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            // The observer added below is also brought up to the current state and may call
            // startIfReady again; the opening and cameraDevice checks stop that second call from
            // opening another device.
            if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                resumed = true;
                startIfReady();
            }
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        resumed = true;
                        startIfReady();
                    } else if (event == Lifecycle.Event.ON_PAUSE) {
                        resumed = false;
                        release();
                    }
                }
            });
        } else {
            resumed = true;
        }
    }

    private void startIfReady() {
        // All four conditions are needed: a resume before the surface exists waits for
        // onSurfaceTextureAvailable, and a surface before the resume waits for ON_RESUME.
        if (cameraDevice == null && !opening && resumed && textureView.isAvailable()) {
            open();
        }
    }

    @SuppressLint("MissingPermission")
    private void open() {
        CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            int facing = useBackCamera ? CameraCharacteristics.LENS_FACING_BACK : CameraCharacteristics.LENS_FACING_FRONT;
            // Takes the first camera in the manager's list whose lens faces the requested way.
            if (cameraId == null) {
                for (String id : manager.getCameraIdList()) {
                    Integer lens = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                    if (lens != null && lens == facing) {
                        cameraId = id;
                        break;
                    }
                }
            }
            if (cameraId == null) {
                errorListener.onCameraOpenError("No camera available");
                return;
            }
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            // The active pixel area is read here so that toCameraFace can convert the face bounds
            // of every frame.
            activeArray = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            sensorOrientation = orientation == null ? 0 : orientation;

            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Size previewSize = map == null ? null : choosePreviewSize(map.getOutputSizes(SurfaceTexture.class));
            if (previewSize != null) {
                // A sensor mounted at 90 or 270 degrees delivers landscape buffers to a portrait
                // view, so the view's ratio is swapped. For example, 1920x1080 at 270 gives a
                // 1080x1920 view, and the overlay gets the same numbers.
                boolean swapped = sensorOrientation == 90 || sensorOrientation == 270;
                int w = swapped ? previewSize.getHeight() : previewSize.getWidth();
                int h = swapped ? previewSize.getWidth() : previewSize.getHeight();
                textureView.setAspectRatio(w, h);
                graphicOverlay.setPreviewWidth(w);
                graphicOverlay.setPreviewHeight(h);
                // The buffer itself keeps the size in the sensor's own orientation; only the view
                // ratio is swapped.
                textureView.getSurfaceTexture().setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            }

            // The highest constant wins: FULL over SIMPLE over OFF.
            final int faceMode = chooseFaceMode(characteristics.get(CameraCharacteristics.STATISTICS_INFO_AVAILABLE_FACE_DETECT_MODES));
            if (faceMode == CameraMetadata.STATISTICS_FACE_DETECT_MODE_OFF) {
                faceDetectionListener.onFaceDetectionUnsupported();
            }

            // The thread must exist before openCamera, because all device and session callbacks
            // run on its handler. opening is set first so that a release() in between keeps the
            // thread alive.
            startBackgroundThread();
            opening = true;
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice camera) {
                    opening = false;
                    cameraDevice = camera;
                    // The device can open after a pause or after the surface is gone. It is then
                    // closed at once, and because opening is already false, release also quits the
                    // thread.
                    if (!resumed || !textureView.isAvailable()) {
                        release();
                        return;
                    }
                    startPreview(faceMode);
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {
                    // A disconnect reports no error. The thread is kept, and with cameraDevice
                    // null the next resume or surface event can reopen the camera.
                    opening = false;
                    camera.close();
                    cameraDevice = null;
                }

                @Override
                public void onError(@NonNull CameraDevice camera, int error) {
                    opening = false;
                    camera.close();
                    cameraDevice = null;
                    postError("Camera error " + error);
                }
            }, backgroundHandler);
        } catch (CameraAccessException | RuntimeException e) {
            opening = false;
            postError(e.getMessage() == null ? e.toString() : e.getMessage());
        }
    }

    private void startPreview(final int faceMode) {
        try {
            // A new Surface is made for each session from the view's current texture.
            final Surface surface = new Surface(textureView.getSurfaceTexture());
            final CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(surface);
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            builder.set(CaptureRequest.STATISTICS_FACE_DETECT_MODE, faceMode);
            cameraDevice.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession captureSession) {
                    // If release() ran before the session finished configuring, the repeating
                    // request is not started.
                    if (cameraDevice == null) {
                        return;
                    }
                    session = captureSession;
                    try {
                        // This object is the capture callback, so onCaptureCompleted runs on the
                        // background thread for every preview frame.
                        session.setRepeatingRequest(builder.build(), Camera2Source.this, backgroundHandler);
                    } catch (CameraAccessException | RuntimeException e) {
                        postError(e.getMessage());
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession captureSession) {
                    postError("Camera preview could not be configured");
                }
            }, backgroundHandler);
        } catch (CameraAccessException | RuntimeException e) {
            postError(e.getMessage());
        }
    }

    @Override
    public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
        // The camera reports faces only when the face detect mode is not OFF; the array may be
        // empty.
        Face[] faces = result.get(CaptureResult.STATISTICS_FACES);
        Camera.Face face = null;
        if (faces != null && faces.length > 0 && activeArray != null) {
            face = toCameraFace(faces[0]);
        }
        // Sent even when no face is seen, so the listener can clear what it drew for the last
        // face.
        faceListener.onFaceDetected(face, sensorOrientation);
    }

    /** Maps a camera2 face (active-array pixels) to the old API's -1000..1000 face space. */
    private Camera.Face toCameraFace(Face face) {
        Rect bounds = face.getBounds();
        Camera.Face out = new Camera.Face();
        // Each edge is first shifted to the active array's origin. For example, with an active
        // array 4000 pixels wide, a left edge of 1000 becomes 1000*2000/4000-1000 = -500.
        out.rect = new Rect(
                toOldSpace(bounds.left - activeArray.left, activeArray.width()),
                toOldSpace(bounds.top - activeArray.top, activeArray.height()),
                toOldSpace(bounds.right - activeArray.left, activeArray.width()),
                toOldSpace(bounds.bottom - activeArray.top, activeArray.height()));
        out.score = face.getScore();
        out.id = face.getId();
        return out;
    }

    private static int toOldSpace(int value, int size) {
        // Maps 0..size onto -1000..1000, so 0 gives -1000 and size gives 1000; a zero or negative
        // size gives 0.
        return size <= 0 ? 0 : value * 2000 / size - 1000;
    }

    /**
     * Returns OFF when the camera lists no modes (null); otherwise it returns the largest mode
     * constant listed.
     */
    private static int chooseFaceMode(int[] modes) {
        int best = CameraMetadata.STATISTICS_FACE_DETECT_MODE_OFF;
        if (modes != null) {
            for (int mode : modes) {
                if (mode > best) {
                    best = mode;
                }
            }
        }
        return best;
    }

    /** The output size closest in area to the view. */
    private Size choosePreviewSize(Size[] sizes) {
        if (sizes == null || sizes.length == 0) {
            return null;
        }
        // Before the view is laid out, its area is 0 and the target becomes 1, which picks the
        // smallest size. When the view is 1080x1920 (2,073,600 pixels), a 1920x1080 output matches
        // exactly. Ties keep the earlier size because the comparison is strict.
        long target = Math.max(1, (long) textureView.getWidth() * textureView.getHeight());
        Size best = sizes[0];
        long bestDiff = Long.MAX_VALUE;
        for (Size size : sizes) {
            long diff = Math.abs((long) size.getWidth() * size.getHeight() - target);
            if (diff < bestDiff) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    /**
     * Camera callbacks arrive on the background thread, so errors are moved to the UI thread
     * before the listener sees them.
     */
    private void postError(final String error) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                errorListener.onCameraOpenError(error);
            }
        });
    }

    /**
     * Created only once and reused across reopens until release() quits it.
     */
    private void startBackgroundThread() {
        if (backgroundThread == null) {
            backgroundThread = new HandlerThread("Camera2Source");
            backgroundThread.start();
            backgroundHandler = new Handler(backgroundThread.getLooper());
        }
    }

    /**
     * This is called from the UI thread on pause or surface loss, and from the camera thread in
     * onOpened. The session is closed before the device, and the thread is kept while an open is
     * pending so its callback still has a looper.
     */
    public void release() {
        if (session != null) {
            session.close();
            session = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (backgroundThread != null && !opening) {
            backgroundThread.quitSafely();
            backgroundThread = null;
            backgroundHandler = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        startIfReady();
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture itself once the camera
        // has been closed.
        release();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }
}
