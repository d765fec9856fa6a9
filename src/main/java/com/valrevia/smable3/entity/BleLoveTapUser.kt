package com.valrevia.smable3.entity

class BleLoveTapUser : BleIdObject()
