/*
 * Custom view that keeps an ordered list of Graphic objects and draws each onto its canvas on
 * every onDraw, later additions over earlier ones. Adding, clearing and drawing take lock, and
 * changes call invalidate to schedule a redraw. Lookups pick graphics by their concrete type: the
 * first InstructionGraphic, the first FaceMaskGraphic, or any FaceOutlineGraphic.
 */
package co.quarofen.livenesscheck.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.seldenor.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GraphicOverlay extends View {
    public final Object lock;
    public int previewWidth;
    public int previewHeight;

    public abstract static class Graphic {
        public final Context context;

        public Graphic(GraphicOverlay overlay) {
            this.context = overlay.getContext();
        }
        public abstract void draw(Canvas canvas);
    }

    /**
     * Returns the first InstructionGraphic in insertion order, or null when none was added; this
     * walk does not take lock.
     */
    public InstructionGraphic getFaceTextGraphic(){
        for (Graphic g : graphics){
            if (g instanceof InstructionGraphic){
                return  (InstructionGraphic)g;
            }
        }
        return null;
    }

    public FaceMaskGraphic getSelfieGraphic(){
        for (Graphic g : graphics){
            if (g instanceof FaceMaskGraphic){
                return  (FaceMaskGraphic)g;
            }
        }
        return null;
    }

    public void addGraphic(Graphic graphic) {
        synchronized (this.lock) {
            this.graphics.add(graphic);
            invalidate();
        }
    }

    public final List<Graphic> graphics;

    public GraphicOverlay(Context ctx, AttributeSet attrs){
        super(ctx, attrs);
        lock = new Object();
        graphics = new ArrayList<>();

    }

    public void setPreviewWidth(int w){
        previewWidth = w;
    }

    public void setPreviewHeight(int h){
        previewHeight = h;
    }

    /**
     * Stops at the first InstructionGraphic whose text already equals text, returning before
     * invalidate, so an unchanged message causes no redraw; the first check only repeats that case
     * for the align-face string. A null text throws on equals.
     */
    public void updateFaceText(String text) {
        synchronized (lock){
            for (Graphic g : graphics){
                if (g instanceof InstructionGraphic){
                    if (text.equals(getContext().getString(R.string.invoid_align_face_in_circle)) &&
                            ((InstructionGraphic) g).text.equals(getContext().getString(R.string.invoid_align_face_in_circle))){
                        return;
                    } else if (((InstructionGraphic) g).text.equals(text)) {
                        return;
                    }
                    ((InstructionGraphic) g).text = text;
                }
            }
        }
        invalidate(); // Trigger re-draw.
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (previewWidth > 0 && previewHeight > 0) {
            getWidth();
            getHeight();
        }

        synchronized (lock) {
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }

    /**
     * Removal goes through the iterator so the list can shrink during the walk without a
     * ConcurrentModificationException; every FaceOutlineGraphic is removed, and invalidate runs
     * even when none was found.
     */
    public void clearFaceOutline() {
        synchronized (lock){
            Iterator<Graphic> iterator = graphics.iterator();
            while (iterator.hasNext()){
                if (iterator.next() instanceof FaceOutlineGraphic){
                    iterator.remove();
                }
            }
            invalidate();
        }
    }

    public boolean hasFaceOutline() {
        synchronized (lock){
            for (Graphic g : graphics){
                if (g instanceof FaceOutlineGraphic){
                    return  true;
                }
            }
        }
        return false;
    }
}
