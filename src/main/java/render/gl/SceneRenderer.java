/*
 * Bridges GLSurfaceView callbacks to a RendererBase host, which every method casts host to. The
 * constructor sets the host's frame rate, shuts down any old executor and pushes the view's
 * configuration into each pipeline. onSurfaceCreated attaches the prepass and material holder
 * unless setup is done. onSurfaceChanged sizes the viewport and, on its first call, sets GL state
 * and initializes the scene; the host must then also be a MapRenderer. On later changes it either
 * posts setup commands or refreshes materials and pipelines. onDrawFrame runs queued tasks on the
 * GL thread and then draws with the elapsed time.
 */
package render.gl;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import app.render.MapRenderer;
import app.renberia.ui.RenbeRiaAnimationFragment;
import app.session.SwitchableHandler;

import diagnostics.GlDiagnostics;

import engine.RenderCommand;
import engine.RenderHost;
import engine.RenderTask;
import engine.RendererBase;

import material.Material;

import pipeline.RenderPipeline;

import realm.RealmQueries;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.rajawali3d.materials.textures.ATexture;
import org.rajawali3d.view.SurfaceView;

public final class SceneRenderer implements GLSurfaceView.Renderer {

    public final RenderHost host;

    public final SurfaceView surfaceView;

    public SceneRenderer(RenderHost renderer, SurfaceView surfaceView) {

        this.host = renderer;
        this.surfaceView = surfaceView;
        double frameRate = surfaceView.i == 0 ? surfaceView.c : 0.0d;
        RendererBase rendererBase = (RendererBase) renderer;
        rendererBase.frameRate = frameRate;
        // shutdownNow interrupts running tasks and drops queued ones. The field is cleared before
        // resources are released, so the renderer does not keep using the old executor.
        ExecutorService executor = rendererBase.executor;
        if (executor != null) {
            executor.shutdownNow();
            rendererBase.executor = null;
            rendererBase.releaseResources();
        }
        RenderConfig config = surfaceView.j;
        // The same lock is taken when pipelines are updated in onSurfaceChanged.
        synchronized (rendererBase.pipelines) {
            int size = rendererBase.pipelines.size();
            for (int i = 0; i < size; i++) {
                ((RenderPipeline) rendererBase.pipelines.get(i)).renderConfig = config;
            }
        }
        ((RendererBase) renderer).surfaceView = this.surfaceView;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        RendererBase renderer = (RendererBase) host;
        synchronized (renderer.tasks) {
            // Tasks posted from other threads run here, on the GL thread and before drawing. poll
            // returns null once the queue is empty, which ends the loop.
            for (RenderTask task = (RenderTask) renderer.tasks.poll(); task != null; task = (RenderTask) renderer.tasks.poll()) {
                task.run();
            }
        }
        synchronized (renderer.lock) {
        }
        long nanoTime = System.nanoTime();
        // Seconds since the previous frame; for example 16,666,667 ns gives about 0.0167.
        double deltaTime = ((double) (nanoTime - renderer.lastFrameTime)) / 1.0E9d;
        renderer.lastFrameTime = nanoTime;
        renderer.drawFrame(deltaTime);
        renderer.frameCount++;
        // frameCount goes back to 0 every 50 frames.
        if (renderer.frameCount % 50 == 0) {
            System.nanoTime();
            renderer.frameCount = 0;
            renderer.getClass();
        }
    }

    @Override
    public final void onSurfaceChanged(GL10 gl10, int width, int height) {
        int targetWidth;
        int targetHeight;
        RendererBase renderer = (RendererBase) host;
        renderer.surfaceWidth = width;
        renderer.surfaceHeight = height;
        // A forced size of -1 or less falls back to the surface size. Example: forcedWidth 720 on
        // a 1080×1920 surface gives a 720×1920 viewport.
        if (renderer.forcedWidth > -1) {
            targetWidth = renderer.forcedWidth;
        } else {
            targetWidth = width;
        }
        if (renderer.forcedHeight > -1) {
            targetHeight = renderer.forcedHeight;
        } else {
            targetHeight = height;
        }
        // The viewport and the scene size are reset only when the target size changes.
        if (!(targetWidth == renderer.viewWidth && targetHeight == renderer.viewHeight)) {
            renderer.viewWidth = targetWidth;
            renderer.viewHeight = targetHeight;
            renderer.scene.viewport.setSize(targetWidth, targetHeight);
            GLES20.glViewport(0, 0, targetWidth, targetHeight);
        }
        // Runs only until initialized is set below, so GL state and scene setup happen on the
        // first call. A TextureException is printed and startup continues.
        if (!renderer.initialized) {
            renderer.scene.getClass();
            // Back-face culling with counter-clockwise front faces, no blending, depth testing on.
            GLES20.glEnable(2884);
            GLES20.glCullFace(1029);
            GLES20.glFrontFace(2305);
            GLES20.glDisable(3042);
            GLES20.glEnable(2929);
            MapRenderer mapRenderer = (MapRenderer) renderer;
            try {
                mapRenderer.scene.initScene();
            } catch (ATexture.TextureException e2) {
                e2.printStackTrace();
            }
            SwitchableHandler activityCallback = mapRenderer.viewport;
            // When a viewport handler is present, its fragment starts loading with the fragment's
            // own renderer.
            if (activityCallback != null) {
                ((RenbeRiaAnimationFragment) activityCallback.target).startLoading(((RenbeRiaAnimationFragment) activityCallback.target).renderer);
            }
            renderer.scene.getClass();
        }
        // Until the host is ready, commands go to the prepass, material and main renderers. After
        // setup, every surface change flushes the prepass, marks each material dirty and applies
        // it again, and updates every pipeline.
        if (!renderer.ready) {
            RendererBase prepassRenderer = (RendererBase) renderer.prepass.renderer;
            prepassRenderer.post(new RenderCommand(prepassRenderer, 1));
            RendererBase materialRenderer = (RendererBase) renderer.materialHolder.renderer;
            materialRenderer.post(new RenderCommand(materialRenderer, 3));
            renderer.post(new RenderCommand(renderer, 4));
        } else if (renderer.ready && renderer.initialized) {
            if (renderer.pending.size() > 0) {
                RealmQueries.inspect(renderer.pending.get(0));
                throw null;
            }
            renderer.prepass.flush();
            Iterator it = renderer.materialHolder.materials.iterator();
            while (it.hasNext()) {
                Material material = (Material) it.next();
                material.dirty = true;
                material.apply();
            }
            synchronized (renderer.pipelines) {
                int size = renderer.pipelines.size();
                for (int i5 = 0; i5 < size; i5++) {
                    ((RenderPipeline) renderer.pipelines.get(i5)).update();
                }
            }
            List list = renderer.pending;
            synchronized (list) {
                if (renderer.pending.size() > 0) {
                    RealmQueries.inspect(renderer.pending.get(0));
                    throw null;
                }
            }
        }
        renderer.initialized = true;
        renderer.releaseResources();
    }

    @Override
    public final void onSurfaceCreated(GL10 gl10, EGLConfig config) {
        RendererBase renderer = (RendererBase) host;
        renderer.getClass();
        GlDiagnostics.init();
        // 7938 is GL_VERSION.
        String versionString = GLES20.glGetString(7938);
        String[] versionParts = versionString.split(" ");
        GLES20.glGetString(7938);
        if (versionParts.length >= 3) {
            String[] versionNums = versionParts[2].split("\\.");
            if (versionNums.length >= 2) {
                Integer.parseInt(versionNums[0]);
                versionNums[1] = versionNums[1].replaceAll("([^0-9].+)", "");
                Integer.parseInt(versionNums[1]);
            }
        }
        Locale locale = Locale.US;
        // Attaches the prepass and the material holder to this renderer only while setupDone is
        // false.
        if (!renderer.setupDone) {
            renderer.prepass.attach(renderer);
            renderer.materialHolder.attach(renderer);
        }
    }
}
