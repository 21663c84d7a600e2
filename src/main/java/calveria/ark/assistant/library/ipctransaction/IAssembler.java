package calveria.ark.assistant.library.ipctransaction;

/**
 * Joins the parts of one payload that crossed Binder in pieces. Each call adds one part and
 * returns everything joined so far.
 */
public interface IAssembler<T> {

    T assemble(T part);
}
