/*
 * Copies the bundled theme XML from the assets into the app's files directory, parses it with a
 * new script engine into a model tree, turns that tree into a scene and shows a plain view. Each
 * Choreographer frame runs the scene once, redraws the view and posts itself again. Every touch on
 * the view goes to the context's event dispatcher. Frames and touches both rely on the fields set
 * in onCreate.
 */
package neon.butterfly.purple;

import android.app.Activity;
import android.os.Bundle;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;

import com.cmcm.gl.engine.GLEngine;
import com.engine.parser.core.ParserContext;
import com.engine.parser.particle.SceneObject;
import com.telbenex.base.flags.FeatureFlags;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import theme_engine.ThemeXmlParser;
import theme_engine.model.ModelElement;
import theme_engine.script.ScriptEngine;

/**
 * Loads the app's theme into a scene, runs the scene every frame and hands it the touches.
 */
public class ThemeActivity extends Activity implements Choreographer.FrameCallback, View.OnTouchListener {
    private ParserContext parserContext;
    private SceneObject scene;
    private View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GLEngine.getInstance().setContext(this);
        ThemeParserConfig config = new ThemeParserConfig();
        File theme = new File(getFilesDir(), FeatureFlags.defaultThemeName);
        // The copy is written to the theme path plus the config's suffix, for example
        // <files>/<name>.xml, while loadTheme below is given the path without the suffix.
        copyAsset(FeatureFlags.defaultThemeName + config.getFileSuffix(),
                new File(theme.getPath() + config.getFileSuffix()));

        ScriptEngine engine = new ScriptEngine();
        ModelElement root = new ThemeXmlParser(engine, config).loadTheme(theme.getPath(), null);
        parserContext = new ParserContext(this, engine);
        scene = root.toSceneObject(parserContext);
        // The dispatcher gets the scene before the view starts listening, so the first touch
        // already has a scene to reach.
        parserContext.getEventDispatcher().setScene(scene);

        view = new View(this);
        view.setOnTouchListener(this);
        setContentView(view);
        Choreographer.getInstance().postFrameCallback(this);
    }

    private void copyAsset(String name, File file) {
        try (InputStream in = getAssets().open(name); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1 at the end of the asset.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot copy the theme " + name, e);
        }
    }

    public SceneObject getScene() {
        return scene;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        scene.runFrame();
        view.invalidate();
        // A Choreographer callback fires once per post, so reposting here keeps the frame loop
        // running.
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        parserContext.getEventDispatcher().dispatchTouchEvent(event);
        // Returning true claims the whole gesture, so move and up events keep arriving at this
        // listener.
        return true;
    }

    @Override
    protected void onDestroy() {
        // The callback is removed first so that a pending frame cannot run a destroyed scene.
        Choreographer.getInstance().removeFrameCallback(this);
        scene.destroy();
        super.onDestroy();
    }
}
