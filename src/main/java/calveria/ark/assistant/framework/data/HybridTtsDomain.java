package calveria.ark.assistant.framework.data;

import java.util.List;

/**
 * The domains whose answers a dialog group speaks with hybrid TTS.
 */
public class HybridTtsDomain {
    private final String mGroupId;
    private final List<String> mDomains;

    public HybridTtsDomain(String groupId, List<String> domains) {
        mGroupId = groupId;
        mDomains = domains;
    }

    public String getGroupId() {
        return mGroupId;
    }

    public List<String> getDomains() {
        return mDomains;
    }
}
