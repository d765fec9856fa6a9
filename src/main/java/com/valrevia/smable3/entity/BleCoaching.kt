package com.valrevia.smable3.entity

class BleCoaching : BleIdObject()
