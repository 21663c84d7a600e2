package calveria.ark.assistant.library.ipctransaction.ipcstring;

import calveria.ark.assistant.library.ipctransaction.IAssembler;

/**
 * Joins the string parts made by {@link StringSplitter}, in arrival order.
 */
public class StringAssembler implements IAssembler<String> {

    private final StringBuilder mBuilder = new StringBuilder();

    @Override
    public String assemble(String part) {
        if (part != null) {
            mBuilder.append(part);
        }
        return mBuilder.toString();
    }
}
