package app.model;

/**
 * Spec of a model part (SceneTask case 21's front part): a is the raw resource of the part's OBJ
 * model, c its offset from the parent part (a Vector3).
 */
public final class PartSpec {
    public int a;
    public Object c;
}
