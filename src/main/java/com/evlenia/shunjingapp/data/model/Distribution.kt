package com.evlenia.shunjingapp.data.model

/**
 * A shop's delivery info; nothing reads its fields.
 */
class Distribution
