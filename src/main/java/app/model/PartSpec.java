package app.model;

/**
 * Spec of a model part (SceneTask case 21's front part): resourceId is the raw resource of the
 * part's OBJ model, offset its offset from the parent part (a Vector3).
 */
public final class PartSpec {
    public int resourceId;
    public Object offset;
}
