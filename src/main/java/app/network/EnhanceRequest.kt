package app.network

/**
 * The tag that an enhance request carries with it.
 */
interface EnhanceRequest
