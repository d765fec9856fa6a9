/*
 * Exchanges a login ticket for auth data, blocking until the repository request returns.
 */
package com.galnevex.businesssdk.webview.bridge

import com.galnevex.businesssdk.network.bean.TicketAuthData
import com.galnevex.businesssdk.network.repository.UserRepository

private suspend fun authBridgeModuleHandleTicketAuthData(ticket: String): TicketAuthData = UserRepository.ticketAuth(ticket).blockingGet()
