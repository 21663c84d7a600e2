/*
 * Keeps one status value in the field state, and the constructor picks its kind from an integer
 * code: an enum value for 1 to 6, a list for 7, and a battery value for any other code. The update
 * methods overwrite state with a battery or voice value whatever it held before. buildReport reads
 * state back as a list of context entries, so each call depends on the kind that is stored at the
 * time.
 */
package app.vehicle.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import queries.RealmQueries;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.BatteryState;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.DistanceUnit;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.LedState;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.NavigationState;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.RecordingState;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.TurnType;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.VoiceAssistantState;

public final class DeviceStatus implements Serializable {

    /**
     * Typed as Serializable so that the one field can carry either an enum constant or the list.
     */
    public Serializable state;

    /**
     * For example, code 7 starts with an empty list, and code 0 or 8 starts with the battery
     * not-available value.
     */
    public DeviceStatus(int type) {
        switch (type) {
            case 1:
                state = NavigationState.NOT_AVAILABLE;
                break;
            case 2:
                state = LedState.OFF;
                break;
            case 3:
                state = RecordingState.OFF;
                break;
            case 4:
                state = TurnType.RESERVE;
                break;
            case 5:
                state = DistanceUnit.NOT_AVAILABLE;
                break;
            case 6:
                state = VoiceAssistantState.IDLE;
                break;
            case 7:
                state = new ArrayList<>();
                break;
            default:
                state = BatteryState.NOT_AVAILABLE;
                break;
        }
    }

    public String buildReport(String message) {
        StringBuilder sb = new StringBuilder(256);
        if (message != null) {
            sb.append(message);
        }
        // The cast works only while state holds the list created for code 7.
        ArrayList<?> messages = (ArrayList<?>) state;
        if (!messages.isEmpty()) {
            // The separator is added only when a message was written, so a null message starts the
            // report at the header.
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append("Exception Context:\n");
            int i = 0;
            Iterator<?> it = messages.iterator();
            while (it.hasNext()) {
                Object entry = it.next();
                // Numbering starts at 1, so entries a and b give the tab-indented lines [1:a] and
                // [2:b].
                sb.append("\t[").append(++i).append(':');
                // each context entry goes on its own line
                sb.append(entry).append("]\n");
            }
            sb.append("---------------------------------");
        }
        return sb.toString();
    }

    /**
     * Bands by level: 5 gives the low warning, 25 one segment, 50 two and 100 three. Zero,
     * negatives and NaN give not-available, and anything above 100 leaves state unchanged.
     */
    public void updateBatteryLevel(float level) {
        if (level > 0) {
            if (level <= 10) {
                state = BatteryState.Low_Battery_Warning;
            } else if (level <= 30) {
                state = BatteryState.SEGMENT_ON_1;
            } else if (level <= 70) {
                state = BatteryState.SEGMENT_ON_2;
            } else if (level <= 100) {
                state = BatteryState.SEGMENT_ON_3;
            }
        } else {
            state = BatteryState.NOT_AVAILABLE;
        }
    }

    /**
     * Any other code leaves state unchanged.
     */
    public void updateVoiceState(int voiceStatus) {
        if (voiceStatus == 0x00) {
            state = VoiceAssistantState.IDLE;
        } else if (voiceStatus == 0x01) {
            state = VoiceAssistantState.LISTENING_WUW;
        } else if (voiceStatus == 0x02) {
            state = VoiceAssistantState.LISTENING_CMD;
        } else if (voiceStatus == 0x03) {
            state = VoiceAssistantState.PROCESSING;
        } else if (voiceStatus == 0x0E) {
            state = VoiceAssistantState.ERROR;
        } else if (voiceStatus == 0x0F) {
            state = VoiceAssistantState.NOT_AVAILABLE;
        }
    }

}
