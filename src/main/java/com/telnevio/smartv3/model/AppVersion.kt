package com.telnevio.smartv3.model

/** The backend's answer to the app version check; its callers read no field of it. */
class AppVersion : JsonFieldContainer()
