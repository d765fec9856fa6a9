package com.valrevia.smable3.entity

class BleStock : BleIdObject()
