// Stand-in for iFlytek SparkChain (com.iflytek.sparkchain.core): the translation engines.
package com.iflytek.sparkchain.core.its;

public enum TransType { ITRANS, NIUTRANS }
