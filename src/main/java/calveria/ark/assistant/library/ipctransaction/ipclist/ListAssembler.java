package calveria.ark.assistant.library.ipctransaction.ipclist;

import calveria.ark.assistant.library.ipctransaction.IAssembler;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins the list parts made by {@link ListSplitter}, in arrival order.
 */
public class ListAssembler<T> implements IAssembler<List<T>> {

    private final List<T> mItems = new ArrayList<>();

    @Override
    public List<T> assemble(List<T> part) {
        if (part != null) {
            mItems.addAll(part);
        }
        return new ArrayList<>(mItems);
    }
}
