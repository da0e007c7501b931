/*
 * Declares the CartListDao interface, which has no members.
 */
package com.torrario.gwholesaler.db

interface CartListDao
