package app.api

/** remote.ServiceCreator under the name UserRepository imports it by. */
typealias ServiceFactory = remote.ServiceCreator
