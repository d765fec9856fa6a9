package com.android.mltcode.paycertificationapi;

import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * Provides a mechanism for tracking the completion of an MQTT action.
 * <p>
 * This interface represents an ongoing MQTT action. It's sub classes provide methods for tracking and reacting to the state
 * of the action, including:
 * <ul>
 *   <li>Blocking, waiting for completion
 *   <li>Polling, checking for completion
 *   <li>Callback for asynchronous notification of completion
 * </ul>
 */

public interface MqttToken {


  /**
   * Blocks until the corresponding operation has completed
   * @throws org.eclipse.paho.client.mqttv3.MqttException the exception thrown if the action was
   *         unsuccessful or the client was disconnected while waiting.
   */
  public void waitForCompletion() throws MqttException;

  /**
   * Blocks until the corresponding operation has completed or the timeout has expired.
   * If the timeout is reached then an exception will be thrown.
   * @param timeout The maximum time to wait for the completion (in milliseconds)
   * @throws org.eclipse.paho.client.mqttv3.MqttException The exception thrown if the action was
   *         unsuccessful or the client was disconnected while waiting.
   */
  public void waitForCompletion(long timeout) throws MqttException;

  /**
   * Retrieve the listener currently set for this token
   * @return The listener which is currently set for this token.
   */
  MqttActionListener getActionCallback();

  /**
   * Determines whether the activity associated with the token has completed.
   * @return <code>true</code> if the action is unambigiously complete (has completed normally or failed), <code>false</code>
   *         if the completion state is unknown.
   */
  boolean isComplete();

  /**
   * Retrieves the client that the token is associated with.
   * @return the client that the token is associated with
   * @return null if there is no client.
   */
  AsyncMqttClient getClient();

  /**
   * Retrieves any {@link org.eclipse.paho.client.mqttv3.MqttException} associated with the action.
   * @return an MqttException if the action completed with an error, or <code>null</code> if no error occurred.
   */
  MqttException getException();

  /**
   * The user context is a place for the application to store any information associated with the token.
   * The MQTT client does not use the user context.
   * @return A token stored in the user context or <code>null</code> if no object has been set
   */
  Object getUserContext();

  /**
   * Sets the user context.
   * This is a place for the application to store any information associated with the token.
   * The MQTT client does not use the user context.
   * @param userContext an object to be associated with the token
   */
  void setUserContext(Object userContext);

  /**
   * Set the callback listener
   * @param listener Sets the listener which is currently set for this token.
   */
  void setActionCallback(MqttActionListener listener);

  /**
   * Get the message ID for this token
   * @return The message ID for this token, or <code>0</code> if it does not have one
   */
  public int getMessageId();

  /**
   * Get a list of the granted QoS for this token
   * @return A list of the granted QoS for this token, or <code>null</code> if it has not yet been fetched
   */
  public int[] getGrantedQos();

  /**
   * If true then the connection was established to a server which already has a connection for the same client ID.
   * @return true if an existing connection was present  on the server
   */
  public boolean getSessionPresent();


  /**
   * Get a list of the topics for this token
   * @return A list of the topics for this token.
   * Will be null if it is not an MQTT subscribe
   */
  public String[] getTopics();

  /**
   * Get the response object for the token
   * @return The response object for the token.
   * Will be null if it is not an MQTT CONNECT
   */
  public WireMessage getResponse();

}
