package theme_engine.script.io;

import java.io.InputStream;

/**
 * Theme files here are plain XML, so the stream is handed on as it is.
 */
public class ScriptStreamDecoder
{
    public static InputStream decode(InputStream input, String path)
    {
        return input;
    }
}
