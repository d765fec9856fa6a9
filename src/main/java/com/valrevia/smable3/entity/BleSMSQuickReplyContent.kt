package com.valrevia.smable3.entity

class BleSMSQuickReplyContent : BleIdObject()
