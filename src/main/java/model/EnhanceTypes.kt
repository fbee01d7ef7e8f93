package model

/**
 * The enhance screen's kinds of work, under the name the view model gives them.
 */
typealias EnhanceTypes = network.EnhanceType
