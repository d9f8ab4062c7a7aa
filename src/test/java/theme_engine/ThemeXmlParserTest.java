/*
 * Tests ThemeXmlParser and the function providers that scripts call. A small theme, a root Group
 * with a Script and one ParticleEmitter, is written to a temp file and loaded. The tests check the
 * listener's event order, parent links and which functions the ScriptEngine registers for each
 * script name. After the tree becomes scene objects, they check the values that init's calls
 * compute and write. A third test calls providers directly by method name and checks that unknown
 * names give null.
 */
package theme_engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cmcm.gl.engine.c3dengine.screen.ScreenMetrics;
import com.engine.parser.core.ParserContext;
import com.engine.parser.library.MathFunction;
import com.engine.parser.library.functions.CalculateFunction;
import com.engine.parser.library.functions.ProductFunction;
import com.engine.parser.library.functions.SensorConverterFunction;
import com.engine.parser.library.functions.SettingsFunction;
import com.engine.parser.library.functions.TimeDateFunction;
import com.engine.parser.particle.SceneGroup;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import neon.butterfly.purple.ThemeParserConfig;
import theme_engine.model.ModelElement;
import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.ScriptEngine;

@RunWith(RobolectricTestRunner.class)
public class ThemeXmlParserTest {

    /**
     * init chains calls through targets: 3 times 4 gives v = 12 for setX, and max(12, 20) = 20
     * goes to setY. Converting 5 from the range 0..10 to 0..100 gives 50 for setRotationX, and
     * element 1 of the GL point for screen (10, 20) goes to setRotationY. It also stores the
     * product id and year in Settings and sets the alpha of sparks. Single quotes are turned into
     * double quotes before writing.
     */
    private static final String THEME = "<Group name='root'>"
            + "<Script>"
            + "<GlobalVar name='base' type='float' value='3'/>"
            + "<Function action='init'>"
            + "<CallFunc model='Calculate' method='multiply' args='base,4' argsType='float,float' target='v'/>"
            + "<CallMethod method='setX' args='v'/>"
            + "<CallFunc model='Math' method='max' args='v,20' argsType='float,float' target='m'/>"
            + "<CallMethod method='setY' args='m'/>"
            + "<CallFunc model='SensorConverter' method='convert' args='5,0,10,0,100'"
            + " argsType='float,float,float,float,float' target='c'/>"
            + "<CallMethod method='setRotationX' args='c'/>"
            + "<CallFunc model='ThemeCommonUtils' method='conversionCoordinatesSG' args='10,20'"
            + " argsType='float,float' target='gl'/>"
            + "<CallFunc model='ThemeCommonUtils' method='getFloatFromArray' args='gl,1' argsType='float,float' target='glY'/>"
            + "<CallMethod method='setRotationY' args='glY'/>"
            + "<CallFunc model='Product' method='getProductId' target='pid'/>"
            + "<CallFunc model='Settings' method='put' args='product,pid' argsType='string'/>"
            + "<CallFunc model='TimeDate' method='getYearString' target='year'/>"
            + "<CallFunc model='Settings' method='put' args='thisYear,year' argsType='string'/>"
            + "<CallMethod model='sparks' method='setAlpha' args='0.5' argsType='float'/>"
            + "</Function>"
            + "<Function action='moveTo' args='px'><CallMethod method='setZ' args='px'/></Function>"
            + "</Script>"
            + "<ParticleEmitter name='sparks' value='dot'/>"
            + "</Group>";

    /**
     * Writes the XML to a temp file and loads it; loadTheme gets the path without its
     * four-character ".xml" suffix, and still finds the file, so the parser adds the extension
     * itself.
     */
    public static ModelElement load(ScriptEngine engine, String xml, ParseListener listener) throws IOException {
        File file = File.createTempFile("theme", ".xml");
        file.deleteOnExit();
        Files.write(file.toPath(), xml.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        String path = file.getPath();
        return new ThemeXmlParser(engine, new ThemeParserConfig()).loadTheme(path.substring(0, path.length() - 4), listener);
    }

    @Test
    public void loadThemeBuildsTheModelTreeAndRegistersFunctions() throws IOException {
        final List<String> events = new ArrayList<>();
        // Records each callback by name so the whole order can be compared at once.
        ParseListener listener = new ParseListener() {
            public void onParseStart() {
                events.add("start");
            }

            public void onModelAdded(ModelElement element) {
                events.add("added " + element.getScriptName());
            }

            public void onParseEnd() {
                events.add("end");
            }

            public void onModelRemoved(ModelElement element) {
                events.add("removed " + element.getScriptName());
            }
        };
        ScriptEngine engine = new ScriptEngine();
        ModelElement root = load(engine, THEME, listener);

        // Events nest like the XML: sparks is added after root and removed before it, all between
        // start and end.
        assertEquals(Arrays.asList("start", "added root", "added sparks", "removed sparks", "removed root", "end"), events);
        assertTrue(root instanceof theme_engine.model.Group);
        assertNull(root.getParent());
        ModelElement sparks = root.getChildren().get(0);
        assertTrue(sparks instanceof theme_engine.model.ParticleEmitter);
        assertSame(root, sparks.getParent());
        // Functions are registered under the name of the element that owns the Script, so sparks,
        // which has none, has no init.
        assertTrue(engine.hasFunction("root", "init"));
        assertTrue(engine.hasFunction("root", "moveTo"));
        assertFalse(engine.hasFunction("sparks", "init"));
        // A path with no theme file gives null rather than an exception.
        assertNull(new ThemeXmlParser(engine, new ThemeParserConfig()).loadTheme("/no/such/theme", listener));
    }

    @Test
    public void scriptsReachProvidersAndSceneObjects() throws IOException {
        ScriptEngine engine = new ScriptEngine();
        ModelElement root = load(engine, THEME, null);
        // Converting to a scene object runs init through the ParserContext's engine, so its calls
        // set the values checked below.
        SceneGroup scene = (SceneGroup) root.toSceneObject(new ParserContext(RuntimeEnvironment.getApplication(), engine));

        assertEquals(12, scene.getPosition().x, 0);
        assertEquals(20, scene.getPosition().y, 0);
        assertEquals(50, scene.getRotation().x, 1e-4);
        // Element 1 of the converted point (10, 20) is the GL y, which is centerY - 20.
        assertEquals(ScreenMetrics.centerY - 20, scene.getRotation().y, 1e-4);
        SettingsFunction settings = SettingsFunction.getInstance();
        // SettingsFunction is a shared instance, so the value init put under "product" is read
        // back here by key.
        assertEquals("0024025", settings.callFunction("get", new CommandArgument("product")).stringValue);
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)),
                settings.callFunction("get", new CommandArgument("thisYear")).stringValue);
        // CallMethod with a model reaches the scene object bound to that script.
        assertEquals(0.5f, scene.getNode().getChildAt(0).alpha(), 0);

        // A script's function parameters are bound from the values it is run with.
        engine.getLoader().load("root", scene);
        // With root bound to the scene, runFunction finds moveTo; the argument 7 becomes px and
        // reaches setZ.
        int id = engine.createScriptId();
        engine.runFunction(id, "moveTo", new CommandArgument(7f));
        assertEquals(7, scene.getPosition().z, 0);
        // A function the script lacks does nothing.
        engine.runFunction(id, "root", "missing");
        // Both unknown calls leave z at the 7 set by moveTo and throw nothing.
        engine.runFunction(id, "missing", new CommandArgument(1f));
        assertEquals(7, scene.getPosition().z, 0);
    }

    @Test
    public void providersComputeByNameAndUnknownNamesGiveNull() {
        // Providers take and return CommandArgument values, with numeric results in floatValue:
        // from 6 and 2, add, subtract and divide give 8, 4 and 3.
        CommandArgument six = new CommandArgument(6f);
        CommandArgument two = new CommandArgument(2f);
        CalculateFunction calculate = new CalculateFunction();
        assertEquals(8, calculate.callFunction("add", six, two).floatValue, 0);
        assertEquals(4, calculate.callFunction("subtract", six, two).floatValue, 0);
        assertEquals(3, calculate.callFunction("divide", six, two).floatValue, 0);
        assertEquals(3, new MathFunction().callFunction("sqrt", new CommandArgument(9f)).floatValue, 0);
        // convert maps -5 from the range -10..10 onto 0..100: it lies (-5 + 10) / 20 = 0.25 of the
        // way along, which gives 25.
        CommandArgument[] reading = { new CommandArgument(-5f), new CommandArgument(-10f), new CommandArgument(10f),
                new CommandArgument(0f), new CommandArgument(100f) };
        assertEquals(25, new SensorConverterFunction().callFunction("convert", reading).floatValue, 1e-4);
        DateTimeFunctions common = new DateTimeFunctions();
        // getTimeArray puts digits of the current time in floatArray; the last one is compared
        // with the units digit of the seconds, within 1, since the clock may move between the two
        // reads.
        CommandArgument digits = common.callFunction("getTimeArray");
        assertEquals(Calendar.getInstance().get(Calendar.SECOND) % 10,
                common.callFunction("getFloatFromArray", digits, new CommandArgument(digits.floatArray.length - 1)).floatValue, 1);
        assertEquals(0, common.callFunction("getFloatFromArray", digits, new CommandArgument(9f)).floatValue, 0);

        // Each provider returns null for a method name it lacks, and Settings returns null for a
        // key that was never put.
        assertNull(calculate.callFunction("power", six, two));
        assertNull(new MathFunction().callFunction("noSuchMethod", six));
        assertNull(new TimeDateFunction().callFunction("getWeekString"));
        assertNull(new ProductFunction().callFunction("getChannel"));
        assertNull(new SensorConverterFunction().callFunction("invert", six));
        assertNull(SettingsFunction.getInstance().callFunction("get", new CommandArgument("never put")));
        assertNull(common.callFunction("getDateString"));
    }
}
