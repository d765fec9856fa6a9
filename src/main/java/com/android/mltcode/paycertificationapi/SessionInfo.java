package com.android.mltcode.paycertificationapi;

/**
 * 세션 식별자와 두 개의 시간 값을 담는 세션 정보
 */
public class SessionInfo implements Comparable<SessionInfo> {

	// instance fields
    public final String sessionId; // must not be null
    public final long createdTime;
    public final long lastAccessed;

    /**
     * Only the id is checked for null; any time values are accepted.
     */
    public SessionInfo(final String sessionId, final long createdTime, final long lastAccessed) {

        // validate parameters
        if (null == sessionId) {
            throw new IllegalArgumentException();
        }

        this.sessionId = sessionId;
        this.createdTime = createdTime;
        this.lastAccessed = lastAccessed;
    }

    /**
     * @return 생성된 시간 값
     */
    public long getCreatedTime() { return createdTime; }

    /**
     * @return 마지막 접근 시간 값
     */
    public long getLastAccessed() { return lastAccessed; }

    /**
     * @return 세션 정보의 문자열 표현
     */
    @Override
    public String toString() { return "SessionInfo[" + sessionId + "]"; }

    /**
     * 마지막 접근 시간 값으로 두 세션 정보를 비교한다.
     *
     * @param o 이 객체와 비교할 객체
     *
     * @return 값이 적으면 -1, 같으면 0, 값이 크면 1
     */
    @Override
    public int compareTo(final SessionInfo o) {
        final long value1 = lastAccessed;
        // A null argument throws NullPointerException here.
        final long value2 = o.lastAccessed;

        // Explicit comparison rather than subtraction avoids long overflow. Only lastAccessed is
        // compared, so sessions with different ids can compare as 0.
        return (value1 < value2 ? -1 : (value1 > value2 ? 1 : 0));
    }

    /**
     * @return 세션 식별자
     */
    public String getId() { return sessionId; }

}
