package com.valrevia.smable3.entity

class BleVoice : BleIdObject()
