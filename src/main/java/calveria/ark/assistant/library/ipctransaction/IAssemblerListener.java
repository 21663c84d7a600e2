package calveria.ark.assistant.library.ipctransaction;

/**
 * Told of each part of a payload that crosses Binder in pieces (Utils.processStringAssembler /
 * processListAssembler): onFinal with the joined whole; onPartial for every part but the last (with
 * that part only) and onError when a part belongs to no started transfer, both ignored by default.
 */
public interface IAssemblerListener<T> {

    void onFinal(T data);

    default void onPartial(T part) {
    }

    default void onError() {
    }
}
