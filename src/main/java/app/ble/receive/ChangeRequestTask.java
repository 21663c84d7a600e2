/*
 * Builds and writes a 45-byte change request from a ConfirmValue's channel, slot, group and index
 * plus an 18-byte user code, and marks the session's requestKind as CHANGE_REQUEST. It replaces
 * session.responseTimer with a new a_2 object built with 4000 and the session handler. After the
 * write, it gives a BleGattCallbackAdapter with id 5 to that object's d method.
 */
package app.ble.receive;

import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.ConfirmValue;

import app.background2.BleGattCallbackAdapter;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;


import app.ui.vehicle.Action;

public final class ChangeRequestTask implements Action {
    public final Ble5Client session;
    public final ConfirmValue params;
    public final String userCode;

    public ChangeRequestTask(Ble5Client session, String userCode, ConfirmValue params) {
        this.session = session;
        this.userCode = userCode;
        this.params = params;
    }

    @Override
    public final void execute() {
        Ble5Client s = this.session;
        s.responseTimer = new androidx.appcompat.widget.a_2(4000, s.handler);
        s.requestKind = RequestKind.CHANGE_REQUEST;

                String userCode = this.userCode;
                byte[] userCodeBytes;
                byte[] writeValue;

                userCodeBytes = null;
                try {
                    // Arrays.copyOf pads with zero bytes or truncates to exactly 18 bytes, so
                    // "AB12" becomes 4 code bytes followed by 14 zeros. A null userCode throws
                    // here, and the catch below does not handle that.
                    userCodeBytes = Arrays.copyOf(userCode.getBytes("UTF-8"), 18);

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // When the user code cannot be encoded, no packet is built and null is written.
                writeValue = null;
                if (userCodeBytes != null) {
                    byte[] data = new byte[45];
                    Arrays.fill(data, (byte) 0xFF);
                    data[0] = (byte) 0x48;
                    data[1] = (byte) 0x2A;
                    data[2] = (byte) 0x00;
                    data[3] = (byte) 0xFF;
                    data[4] = (byte) 0xFF;
                    data[5] = (byte) 0x05;
                    data[6] = (byte) 0x09;
                    // Byte 7 is 0x01 here, while BleCommandTask action 7 writes an otherwise
                    // identical header with 0x00.
                    data[7] = (byte) 0x01;
                    // Missing values are treated as -1 (all bits set).
                    data[8] =
                            (byte) (((0x0F & (params.channel != null ? params.channel : -1)) << 0x03)
                                    | (0x07 & (params.slot != null ? params.slot : -1)));

                    // With channel 2 and slot 5, byte 8 is (2 << 3) | 5 = 0x15, and with both null
                    // it is 0x7F. Byte 9 puts group in bits 5–6 and index in bits 0–1: group 1 and
                    // index 2 give 0x22, and both null give 0x63.
                    data[9] =
                            (byte) (((0x03 & (params.group != null ? params.group : -1)) << 0x05)
                                    | (0x03 & (params.index != null ? params.index : -1)));

                    // The 18-byte user code is split over three segments.
                    data[15] = (byte) 0x05;
                    data[16] = (byte) 0x04;
                    // Code bytes 0–7, 8–15 and 16–17 land at offsets 17, 27 and 37. Bytes 39–44
                    // keep the 0xFF fill.
                    System.arraycopy(userCodeBytes, 0, data, 17, 8);

                    data[25] = (byte) 0x05;
                    data[26] = (byte) 0x05;
                    System.arraycopy(userCodeBytes, 8, data, 27, 8);

                    data[35] = (byte) 0x05;
                    data[36] = (byte) 0x06;
                    System.arraycopy(userCodeBytes, 16, data, 37, 2);
                    writeValue = data;
                }
                s.writeCharacteristic(writeValue);
                s.responseTimer.d(new BleGattCallbackAdapter(s, 5));
    }
}
