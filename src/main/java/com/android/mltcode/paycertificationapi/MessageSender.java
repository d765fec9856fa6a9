/*
 * Runs one background thread that takes messages from the MessageStore and writes and flushes each
 * through a PacketOutputStream built over the given stream. Acknowledgements are sent without a
 * token; other messages need a token from the TokenStore and are written while holding that
 * token's monitor. A null take ends the loop, and any exception stops it and shuts the connection
 * down through CommsManager.
 */
package com.android.mltcode.paycertificationapi;

import java.io.IOException;
import java.io.OutputStream;

import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * Sends queued messages over the network and tells the message store once each one has been sent.
 */
public class MessageSender implements Runnable
{
	
	public static final String	className	= MessageSender.class.getName();
	public static final Logger6 logger = MqttLoggerFactory.getLogger("org.eclipse.paho.client.mqttv3.internal.nls.logcat", className);

	/**
	 * Read by the sender thread without holding lock, and cleared by run, stop and
	 * handleRunException.
	 */
	public boolean running = false;
	public Object lock = new Object();
	public MessageStore messageStore = null;
	public CommsManager clientComms = null;
	public TokenStore callback = null;
	public Thread sendThread = null;
	public PacketOutputStream outputStream;

	public MessageSender(CommsManager clientComms, MessageStore messageStore, TokenStore callback, OutputStream out) 
	{
		this.outputStream = new PacketOutputStream(messageStore, out);
		this.clientComms = clientComms;
		this.messageStore = messageStore;
		this.callback = callback;
		logger.setResourceName(clientComms.getClient().getClientId());
	}
	
	public void start(String threadName) 
	{
		synchronized (lock) {
			if (!running) {
				running = true;
				sendThread = new Thread(this, threadName);
				sendThread.start();
			}
		}
	}

	@Override
	public void run()
	{
		WireMessage message = null;
		while (running && (outputStream != null)) {
			try {
				message = messageStore.takeMessage();
				if (message != null) {		
					logger.fineWithInserts(className, "run", "802", new Object[] {message.getKey(),message});
					
					if (message instanceof AckMessage) {
						outputStream.writeMessage(message);
						outputStream.flush();
					} else {
						MessageToken token = callback.getToken(message);
						// Messages with no token are skipped and never passed to notifySent.
						if ( token == null ) {
							continue;
						}
						synchronized (token) {
							outputStream.writeMessage(message);
							try {
							outputStream.flush();
							} catch (IOException ex) {
								// A failed flush is tolerated for a disconnect packet
								if (!(message instanceof DisconnectMessage)) {
									throw ex;
								}
							}
							// Reached only after a successful flush, or after a failed flush of a
							// DisconnectMessage.
							messageStore.notifySent(message);
						}
					}
				}
				else {
					// Nothing left to send
					logger.fine(className, "run", "803");
					running = false;
				}
			} catch (MqttException me) {
				handleRunException(message, me);
			} catch (Exception ex) {
				handleRunException(message, ex);
			}
		}
		logger.fine(className, "run", "805");
	}

	public void stop() {
		synchronized (lock) {
			logger.fine(className,"stop", "800");
			if (running) {
				running = false;
				// When stop is called from the sender thread itself, it only clears the flag,
				// since joining its own thread would never return.
				if ( !Thread.currentThread().equals(sendThread)) {
					try {
						// Joins in 100 ms steps and wakes the queue each round until the thread
						// ends; an interrupt abandons the wait.
						while (sendThread.isAlive()) {
							  messageStore.notifyQueueLock();  // wake up the blocked sender thread
							  sendThread.join(100L);                
						}
					} catch (InterruptedException ex) {
						// ignore 
					}
				}
			}
			sendThread = null;
			logger.fine(className,"stop", "801");
		}
	}

	public final void handleRunException(WireMessage amkey, Exception ex) {
		logger.fineWithError(className, "handleRunException", "804", null, ex);	
		
		MqttException mex;
		if (!(ex instanceof MqttException)) {			
			// Other failures, such as an IOException from flush, become
			// REASON_CODE_CONNECTION_LOST with the original exception as the cause.
			mex = new MqttException(MqttException.REASON_CODE_CONNECTION_LOST, ex);
		} else {
			mex = (MqttException)ex;
		}	
		
		// Shutdown on any error
		running = false;
		clientComms.shutdownConnection(null, mex);
	}
}
