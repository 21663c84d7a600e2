/*
 * Handles a tap on a permission row of the auth settings fragment by its index. Each case acts
 * only while that row's view is not VISIBLE. It marks the row's label as requested and builds a
 * PermissionRequester on the parent fragment with the row's permission requests queued. It then
 * starts them through the fragment's launcher. The row's PermissionCallback is stored on the
 * fragment before the request starts, so the fragment holds it whenever the result comes back.
 */
package app.fennonia.ui;

/*
 * Cases 2 (contacts), 4 (microphone) and 7 (phone) of AuthSettingClickListener.onClick, moved here
 * unchanged: FennoniaAuthSettingFragment, the listener's only user, has no such rows, so no caller
 * passes these indexes, and the row members they read are declared nowhere. Kept out of the build
 * (excluded-sources.txt).
 */
final class AuthSettingClickListenerLibraryCases {
    void onClick(FennoniaAuthSettingFragment fragment, int index) {
        // Indexes other than 2, 4 and 7 match no case and change nothing.
        switch (index) {
            case 2:
                // getVisibility() returns 0 for VISIBLE, so a tap on a row whose view is already
                // visible sends no request; INVISIBLE or GONE go on.
                if (fragment.contactsView.getVisibility() != 0) {
                    FennoniaAuthSettingFragment.markRequested(fragment, fragment.contactsLabel);
                    PermissionType permissionType = PermissionType.BLUETOOTH;
                    PermissionRequester requester = new PermissionRequester(fragment.requireParentFragment(), 2);
                    requester.enqueueRequests(PermissionRequests.contactsRequests(fragment.getContext()));
                    // The callback wraps this object, not the fragment; its kind is 4 for
                    // contacts, 6 for microphone and 9 for phone.
                    PermissionCallback callback = new PermissionCallback(this, 4);
                    fragment.permissionCallback = callback;
                    requester.requestWithLauncher(callback, fragment.launcher);
                }
                break;
            case 4:
                // Same steps as the contacts case, with the microphone row, microphone requests
                // and callback kind 6.
                if (fragment.microphoneView.getVisibility() != 0) {
                    FennoniaAuthSettingFragment.markRequested(fragment, fragment.microphoneLabel);
                    PermissionType permissionType = PermissionType.BLUETOOTH;
                    PermissionRequester requester = new PermissionRequester(fragment.requireParentFragment(), 2);
                    requester.enqueueRequests(PermissionRequests.microphoneRequests(fragment.getContext()));
                    PermissionCallback callback = new PermissionCallback(this, 6);
                    fragment.permissionCallback = callback;
                    requester.requestWithLauncher(callback, fragment.launcher);
                }
                break;
            case 7:
                // Same steps again for the phone row and phone requests, with callback kind 9.
                if (fragment.phoneView.getVisibility() != 0) {
                    FennoniaAuthSettingFragment.markRequested(fragment, fragment.phoneLabel);
                    PermissionType permissionType = PermissionType.BLUETOOTH;
                    PermissionRequester requester = new PermissionRequester(fragment.requireParentFragment(), 2);
                    requester.enqueueRequests(PermissionRequests.phoneRequests(fragment.getContext()));
                    PermissionCallback callback = new PermissionCallback(this, 9);
                    fragment.permissionCallback = callback;
                    requester.requestWithLauncher(callback, fragment.launcher);
                }
                break;
        }
    }
}
