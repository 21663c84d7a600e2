/*
 * Polls a BleSessionState on its handler every 50 ms until the link and the data are both ready,
 * then posts a ModelCheckTask. The first poll that sees linkReady starts a scan, and sentFlag
 * keeps this task instance from starting it again. Polling stops without a handoff when
 * connectedFlag is set, when connectionActive drops, or after 1,200 polls.
 */
package app.ble.receive;

public final class ConnectionWaitTask implements Runnable {

    final public BleSessionState session;
    public int pollCount;
    public boolean sentFlag;

    public ConnectionWaitTask(BleSessionState session) {
        this.session = session;
        this.pollCount = 0;
        this.sentFlag = false;
    }

    @Override
    public void run() {

        BleSessionState s = session;

        if (s.connectedFlag) {
            s.handler.removeCallbacks(this);
            return;
        }
        // 一度だけ実行し、そのまま後続の判定へ進む
        if (s.linkReady && !sentFlag) {
            s.bleClient.startScan();
            this.sentFlag = true;
        }
        if (s.linkReady && s.dataReady) {
            s.getClass();
            s.pendingModelInfo = null;
            s.bleClient.sendPacket(new byte[]{});
            ModelCheckTask modelCheckTask = new ModelCheckTask(s);
            s.handler.post(modelCheckTask);
            s.handler.removeCallbacks(this);
        } else if (!s.connectionActive) {
            s.getClass();
            s.handler.removeCallbacks(this);
        } else if (pollCount >= 1_200) {
            s.getClass();
            s.handler.removeCallbacks(this);
        } else {
            // 50ms 間隔で再確認
            s.getClass();
            pollCount++;
            s.handler.postDelayed(this, 50);

        }
    }
}
