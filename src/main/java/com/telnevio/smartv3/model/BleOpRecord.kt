package com.telnevio.smartv3.model

/** One record the backend keeps of a tool's work on a watch (`/ble_device/markSearch` lists them); only their count is read. */
class BleOpRecord : JsonFieldContainer()
