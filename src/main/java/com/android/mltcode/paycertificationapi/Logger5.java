package com.android.mltcode.paycertificationapi;

import java.security.AccessControlException;

/**
 * Callers get loggers through the single static instance, created on the first getLogger call.
 * Setting instance beforehand skips the reflective lookup entirely.
 */
public abstract class Logger5 {

    // static fields
    // ------------------------------------------------------------------------
    public static Logger5 instance;

    // public
    // static methods
    // ------------------------------------------------------------------------

    /**
     * 주어진 클래스에 맞는 로거를 가져온다. 필요하면 먼저 초기화한다.
     *
     * @param clazz
     *            로거를 위한 클래스
     * @return 주어진 클래스에 대한 로거 인스턴스
     */
    public static final Logger5 getLogger(final Class<?> clazz) {

        // The unlocked check keeps later calls off the lock; initialize repeats it under the lock,
        // so only one instance is created.
        if (null == instance) {
            initialize();
        }
        // The shared instance acts as a factory; callers get whatever forClass returns.
        return instance.forClass(clazz);
    }

    /**
     * 디버깅 활성화 상태를 설정한다. 기본 구현은 아무 일도 하지 않는다.
     *
     * @param enabled
     *            디버깅을 켜려면 true, 아닌 경우 false
     */
    public void setDebugEnabled(final boolean enabled) {
        // do nothing by default
    }

    /**
     * 주어진 클래스를 위한 로거를 만든다.
     *
     * @param clazz
     *            로거를 위한 클래스
     * @return 로거 인스턴스
     */
    public abstract Logger5 forClass(Class<?> clazz);

    /**
     * @param message
     *            기록할 메시지
     */
    public abstract void fatal(Object message);

    /**
     * @param message
     *            기록할 메시지
     * @param t
     *            메시지에 관련된 throwable
     */
    public abstract void error(Object message, Throwable t);

    /**
     * @param message
     *            기록할 메시지
     * @param t
     *            메시지에 관련된 throwable
     */
    public abstract void warn(Object message, Throwable t);

    /**
     * @param message
     *            기록할 메시지
     * @param t
     *            메시지에 관련된 throwable
     */
    public abstract void warnWithCause(Object message, Throwable t);

    /**
     * @param message
     * 			기록할 메시지
     */
    public abstract void info(Object message);

    /**
     * @param message
     * 			기록할 메시지
     */
    public abstract void verbose(Object message);

    /**
     * @param message
     * 			기록할 메시지
     */
    public abstract void debugMessage(Object message);


    /**
     * @param message
     *            기록할 메시지
     * @param t
     *            메시지 관련 throwable
     */
    public abstract void log(Object message, Throwable t);


    /**
     * @param message
     *            기록할 메시지
     * @param t
     *            메시지 관련 throwable
     */
    public abstract void debug(Object message, Throwable t);

    /**
     * @param message
     *            기록할 메시지
     */
    public abstract void trace(Object message);

    /**
     * 시스템 속성 "logger" 또는 기본 클래스 이름으로 로거를 인스턴스화하여 정적 instance 필드에 저장한다. 실패하면
     * DefaultLogger를 사용한다. 이미 초기화된 경우 아무 일도 하지 않는다.
     */
    public static synchronized void initialize() {
        String className;

        if (null != instance) {
            return;
        }

        className = ClassNames.CLASS_NAME;

        try {
            // Check for system property logger.
            final String sysPropLogger = System.getProperty("logger");

            // If set then use, otherwise use the default.
            if (null != sysPropLogger) {
                className = sysPropLogger;
            }

            // The named class needs an accessible no-argument constructor and must extend Logger5.
            // A failed cast is not caught here, so it propagates and instance stays null.
            instance = (Logger5)Class.forName(className).newInstance();


        } catch (IllegalAccessException iae) {
            // DefaultLogger is installed before logging, so this notice goes through the fallback.
            instance = new DefaultLogger();
            instance.info("Could not instantiate logger " + className + " using default");
        } catch (InstantiationException ie) {
            instance = new DefaultLogger();
            instance.info("Could not instantiate logger " + className + " using default");
        } catch (AccessControlException ace) {
            // Thrown when a security manager denies loading or creating the class.
            instance = new DefaultLogger();
            instance.info("Could not instantiate logger " + className + " using default");
        } catch (ClassNotFoundException cnfe) {
            instance = new DefaultLogger();
            instance.info("Could not instantiate logger " + className + " using default");
        }
    }
}
