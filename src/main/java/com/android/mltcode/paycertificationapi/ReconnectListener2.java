package com.android.mltcode.paycertificationapi;

/*
 * Handles the outcome of a reconnect attempt of the MQTT client.
 */
public class ReconnectListener2 implements MqttActionListener {
    /* Client whose reconnect cycle this listener drives */
    public final MqttConnectionManager owner;

    /*
     * Creates a reconnect listener bound to the provided client.
     *
     * @param owner client that owns the retry behavior
     */
    public ReconnectListener2(MqttConnectionManager owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(MqttToken token, Throwable exception) {
        String clientId = token.getClient().getClientId();

        final String methodName = "attemptReconnect";

        MqttConnectionManager.getLogger().log(MqttConnectionManager.getClassName(), methodName, "502", new Object[]{clientId});
        /* Double the reconnect delay until it reaches the limit, then schedule the next attempt */
        if (MqttConnectionManager.getReconnectDelay() < 128000) {
            // Doubling happens only while the delay is under 128000, so the last step can
            // overshoot it: 96000 becomes 192000 and then stays there.
            MqttConnectionManager.setReconnectDelay(MqttConnectionManager.getReconnectDelay() * 2);
        }

        // The delay lives behind static accessors, so it is shared by every manager rather than
        // kept per owner.
        MqttConnectionManager.rescheduleReconnect(owner, MqttConnectionManager.getReconnectDelay());
    }

    @Override
    public void onSuccess(MqttToken asyncActionToken) {
        String clientId = asyncActionToken.getClient().getClientId();

        final String methodName = "attemptReconnect";

        /* Reconnected: leave the resting state and stop the reconnect cycle */
        MqttConnectionManager.getLogger().log(MqttConnectionManager.getClassName(), methodName, "501", new Object[]{clientId});
        // The resting state is cleared before the reconnect cycle for this owner is stopped.
        owner.comms.setRestingState(false);
        MqttConnectionManager.stopReconnect(owner);
    }
}
