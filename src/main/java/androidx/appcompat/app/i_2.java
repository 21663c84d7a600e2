package androidx.appcompat.app;

/**
 * The app's own spec of a model part (SceneTask case 21's front part): a is the raw resource of
 * the part's OBJ model, c its offset from the parent part (a Vector3).
 */
public final class i_2 {
    public int a;
    public Object c;
}
