package theme_engine.model;

/**
 * The temporary parent of a document's top-level models while it is parsed.
 */
public class VirtualRoot extends ModelElement
{
}
