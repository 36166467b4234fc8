/*
 * An event-driven test application that applies random mutations to an engine's application state
 * and mirrors each one on a local copy. Each update-state message arriving on channel1 (xbuf,
 * proto or json variant) triggers one randomly chosen mutation. The mutation is applied to the
 * engine-held repository, fetched through getApplicationState, and the same change is mirrored on
 * a lazily created "expected" repository of the same encoding, so the two stay in step. Stats
 * counts which mutations actually ran. Message receipt is signalled on this object's monitor for
 * waitForMessageReceipt, and engine stop is signalled on engineStoppedObject for
 * waitForEngineToStop.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.event.AepStateCreatedEvent;
import com.prilavia.aep.test.unit.generated.xbuf.Child1;
import com.prilavia.aep.test.unit.generated.xbuf.Child4;
import com.prilavia.aep.test.unit.generated.xbuf.GracefulShutdownTriggerMessage;
import com.prilavia.aep.test.unit.generated.xbuf.Repository;
import com.prilavia.aep.test.unit.generated.xbuf.UpdateStateMessage;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.sma.MessageChannel;
import com.prilavia.xbuf.test.unit.XbufStringFieldTest;

import java.util.Random;

public final class AepEngineStateReplicationTestApp {

	/**
	 * Bounds every random map key: draws fall in 0..99, so the string map uses keys "0" to "99"
	 * and the long map uses 0 to 99, giving at most 100 entries each and frequent hits on existing
	 * keys.
	 */
	private static final int MAX_OBJECTS = 100;

	/**
	 * Distribution for randomly performed state updates
	 */
	private enum StateUpdateAction {
		/**
		 * Each pct is an exclusive cumulative upper bound on a draw in 0..99, not a share on its
		 * own; UpdateFixlen covers 0..7 (8%), UpdateVarlen 8..14 (7%), and RemoveNestedChild the
		 * final 88..99 (12%).
		 */
		UpdateFixlen(8), 
		UpdateVarlen(15), 
		UpdateEntity(23), 
		RemoveEntity(30), 
		UpdateInQueue(38), 
		UpdateInStringMap(45), 
		UpdateInLongMap(53), 
		RemoveFromQueue(60), 
		RemoveFromStringMap(68), 
		RemoveFromLongMap(73), 
		ReplaceNestedChild(80),
		UpdateNestedChild(88),
		RemoveNestedChild(100);

		private int pct;

		StateUpdateAction(int pct) {
			this.pct = pct;
		}

		/**
		 * Tests the bounds in ascending order and returns the first whose bound exceeds val; for
		 * 37 the checks against 8, 15, 23 and 30 fail and 37 < 38 yields UpdateInQueue, and for 62
		 * the result is RemoveFromStringMap. Negative input maps to UpdateFixlen, and 100 or more
		 * returns null.
		 */
		private static final StateUpdateAction fromPct(int val) {
			if (val < UpdateFixlen.pct) return UpdateFixlen;
			else if (val < UpdateVarlen.pct) return UpdateVarlen;
			else if (val < UpdateEntity.pct) return UpdateEntity;
			else if (val < RemoveEntity.pct) return RemoveEntity;
			else if (val < UpdateInQueue.pct) return UpdateInQueue;
			else if (val < UpdateInStringMap.pct) return UpdateInStringMap;
			else if (val < UpdateInLongMap.pct) return UpdateInLongMap;
			else if (val < RemoveFromQueue.pct) return RemoveFromQueue;
			else if (val < RemoveFromStringMap.pct) return RemoveFromStringMap;
			else if (val < RemoveFromLongMap.pct) return RemoveFromLongMap;
			else if (val < ReplaceNestedChild.pct) return ReplaceNestedChild;
			else if (val < UpdateNestedChild.pct) return UpdateNestedChild;
			else if (val < RemoveNestedChild.pct) return RemoveNestedChild;
			else return null;
		}
	}

	/**
	 * Counters incremented by the mutation methods; the add and update counters are split by
	 * whether the targeted object already existed, and fallbacks are counted under the action
	 * actually performed, not the one drawn.
	 */
	final class Stats {
		int numUpdateFixLen;
		int numUpdateVarLen;
		int numAddEntity;
		int numUpdateEntity;
		int numRemoveEntity;
		int numAddToQueue;
		int numAddToStringMap;
		int numAddToLongMap;
		int numUpdateInQueue;
		int numUpdateInStringMap;
		int numUpdateInLongMap;
		int numRemoveFromQueue;
		int numRemoveFromStringMap;
		int numRemoveFromLongMap;
		int numReplaceNestedChild;
		int numAddNestedChild;
		int numUpdateNestedChild;
		int numRemoveNestedChild;
	
		/**
		 * Renders one counter per line, each prefixed with "...", between "Stats {" and "}".
		 */
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("Stats {").append("\n");
			sb.append("...").append("numUpdateFixLen=").append(numUpdateFixLen).append("\n");
			sb.append("...").append("numUpdateVarLen=").append(numUpdateVarLen).append("\n");
			sb.append("...").append("numAddEntity=").append(numAddEntity).append("\n");
			sb.append("...").append("numUpdateEntity=").append(numUpdateEntity).append("\n");
			sb.append("...").append("numRemoveEntity=").append(numRemoveEntity).append("\n");
			sb.append("...").append("numAddToQueue=").append(numAddToQueue).append("\n");
			sb.append("...").append("numAddToStringMap=").append(numAddToStringMap).append("\n");
			sb.append("...").append("numAddToLongMap=").append(numAddToLongMap).append("\n");
			sb.append("...").append("numUpdateInQueue=").append(numUpdateInQueue).append("\n");
			sb.append("...").append("numUpdateInStringMap=").append(numUpdateInStringMap).append("\n");
			sb.append("...").append("numUpdateInLongMap=").append(numUpdateInLongMap).append("\n");
			sb.append("...").append("numRemoveFromQueue=").append(numRemoveFromQueue).append("\n");
			sb.append("...").append("numRemoveFromStringMap=").append(numRemoveFromStringMap).append("\n");
			sb.append("...").append("numRemoveFromLongMap=").append(numRemoveFromLongMap).append("\n");
			sb.append("...").append("numReplaceNestedChild=").append(numReplaceNestedChild).append("\n");
			sb.append("...").append("numAddNestedChild=").append(numAddNestedChild).append("\n");
			sb.append("...").append("numUpdateNestedChild=").append(numUpdateNestedChild).append("\n");
			sb.append("...").append("numRemoveNestedChild=").append(numRemoveNestedChild).append("\n");
			sb.append("}");
			return sb.toString();

		}
	}

	/**
	 * Seeded from the clock, so each run draws a different mutation sequence and different values.
	 */
	private final Random random = new Random(System.currentTimeMillis());
	/**
	 * Must be assigned before any message reaches this object, since getRepository and the
	 * shutdown handlers dereference it.
	 */
	AepEngine engine;
	/**
	 * Tracks the live channel: set by the channel-up handler and cleared to null by the
	 * channel-down handler.
	 */
	MessageChannel channel1;
	/**
	 * Guarded by this object's monitor; it is raised only after a message's mutation has been
	 * applied.
	 */
	int totalMessageCount;
	/**
	 * Monitor used only for stopReceived, kept separate from this object's monitor so stop
	 * signalling and message counting do not share a lock.
	 */
	Object engineStoppedObject = new Object();
	boolean stopReceived;
	
	/**
	 * Expected copies are built lazily by the getExpected*Repository methods; actual copies are
	 * recorded by onStateCreated, while the mutation methods work on whatever getRepository
	 * returns.
	 */
	Repository xbufExpectedRepository;
	Repository xbufActualRepository;
	
	com.prilavia.aep.test.unit.generated.proto.Repository protoExpectedRepository;
	com.prilavia.aep.test.unit.generated.proto.Repository protoActualRepository;

	com.prilavia.aep.test.unit.generated.json.Repository jsonExpectedRepository;
	com.prilavia.aep.test.unit.generated.json.Repository jsonActualRepository;

	Stats stats = new Stats();


	/**
	 * The instanceof checks limit state lookup to the three update-state message types, and all
	 * three branches make the same engine call. Any other message throws IllegalStateException
	 * naming its class. The returned object is then dispatched again by type inside each mutation
	 * method.
	 */
	private final Object getRepository(IRogMessage message) {
		if (message instanceof com.prilavia.aep.test.unit.generated.xbuf.UpdateStateMessage) {
			return engine.getApplicationState(message);
		} else if (message instanceof com.prilavia.aep.test.unit.generated.proto.UpdateStateMessage) {
			return engine.getApplicationState(message);
		} else if (message instanceof com.prilavia.aep.test.unit.generated.json.UpdateStateMessage) {
			return engine.getApplicationState(message);
		}
		throw new IllegalStateException("unknown message type '" + message.getClass().getName() + "'");
	}
	
	/**
	 * Creates the expected repository on first use, so the mirror starts fresh at the first
	 * mutation of this encoding.
	 */
	private final Repository getExpectedXbufRepository() {
		if (xbufExpectedRepository == null) {
			xbufExpectedRepository = Repository.create();
		}
		return xbufExpectedRepository;
	}
	
	private final com.prilavia.aep.test.unit.generated.proto.Repository getExpectedProtoRepository() {
		if (protoExpectedRepository == null) {
			protoExpectedRepository = com.prilavia.aep.test.unit.generated.proto.Repository.create();
		}
		return protoExpectedRepository;
	}

	private final com.prilavia.aep.test.unit.generated.json.Repository getExpectedJsonRepository() {
		if (jsonExpectedRepository == null) {
			jsonExpectedRepository = com.prilavia.aep.test.unit.generated.json.Repository.create();
		}
		return jsonExpectedRepository;
	}

	/**
	 * Writes one random int to both repositories so they hold the same value; the counter is
	 * incremented even when the object matches none of the three types.
	 */
	private final void updateFixlen(Object repository) {
		int val = random.nextInt();
		if (repository instanceof Repository) {
			((Repository)repository).setFixlenField(val);
			getExpectedXbufRepository().setFixlenField(val);
		} else if (repository instanceof com.prilavia.aep.test.unit.generated.proto.Repository) {
			((com.prilavia.aep.test.unit.generated.proto.Repository)repository).setFixlenField(val);
			getExpectedProtoRepository().setFixlenField(val);
		} else if (repository instanceof com.prilavia.aep.test.unit.generated.json.Repository) {
			((com.prilavia.aep.test.unit.generated.json.Repository)repository).setFixlenField(val);
			getExpectedJsonRepository().setFixlenField(val);
		}
		stats.numUpdateFixLen++;
	}

	private final void updateVarlen(Object repository) {
		// About 80% of the time this picks a random string of length 0 to 9; otherwise it picks
		// null, which also exercises clearing the field.
		String val = random.nextInt(100) < 80 ? XbufStringFieldTest.randomString(random.nextInt(10)) : null;
		if (repository instanceof Repository) {
			((Repository)repository).setVarlenField(val);
			getExpectedXbufRepository().setVarlenField(val);
		} else if (repository instanceof com.prilavia.aep.test.unit.generated.proto.Repository) {
			((com.prilavia.aep.test.unit.generated.proto.Repository)repository).setVarlenField(val);
			getExpectedProtoRepository().setVarlenField(val);
		} else if (repository instanceof com.prilavia.aep.test.unit.generated.json.Repository) {
			((com.prilavia.aep.test.unit.generated.json.Repository)repository).setVarlenField(val);
			getExpectedJsonRepository().setVarlenField(val);
		}
		stats.numUpdateVarLen++;
	}
	
	/**
	 * When the actual entity is absent, a new Child1 is installed on each side, and the expected
	 * one is set first so the final copy has a non-null target. In both the add and update paths,
	 * the actual entity's contents are then copied onto the expected entity, which makes the two
	 * match regardless of what each factory call produced.
	 */
	private final void updateEntity(Object repository) {
		if (repository instanceof Repository) {
			Child1 val = ((Repository)repository).getEntityField();
			if (val == null) {
				getExpectedXbufRepository().setEntityField(AepEngineTestState.createXbufChild1(false));
				((Repository)repository).setEntityField(val = AepEngineTestState.createXbufChild1(true));
				stats.numAddEntity++;
			} else {
				AepEngineTestState.updateChild1(val, 3);
				stats.numUpdateEntity++;
			}
			AepEngineTestState.copy(val, getExpectedXbufRepository().getEntityField());
		} else if (repository instanceof com.prilavia.aep.test.unit.generated.proto.Repository) {
			com.prilavia.aep.test.unit.generated.proto.Child1 val = ((com.prilavia.aep.test.unit.generated.proto.Repository)repository).getEntityField();
			if (val == null) {
				getExpectedProtoRepository().setEntityField(AepEngineTestState.createProtoChild1(false));
				((com.prilavia.aep.test.unit.generated.proto.Repository)repository).setEntityField(val = AepEngineTestState.createProtoChild1(true));
				stats.numAddEntity++;
			} else {
				AepEngineTestState.updateChild1(val, 4);
				stats.numUpdateEntity++;
			}
			AepEngineTestState.copy(val, getExpectedProtoRepository().getEntityField());
		} else if (repository instanceof com.prilavia.aep.test.unit.generated.json.Repository) {
			com.prilavia.aep.test.unit.generated.json.Child1 val = ((com.prilavia.aep.test.unit.generated.json.Repository)repository).getEntityField();
			if (val == null) {
				getExpectedJsonRepository().setEntityField(AepEngineTestState.createJsonChild1(false));
				((com.prilavia.aep.test.unit.generated.json.Repository)repository).setEntityField(val = AepEngineTestState.createJsonChild1(true));
				stats.numAddEntity++;
			} else {
				AepEngineTestState.updateChild1(val, 5);
				stats.numUpdateEntity++;
			}
			AepEngineTestState.copy(val, getExpectedJsonRepository().getEntityField());
		}
	}

	/**
	 * Clears the entity on both sides and counts a removal even when the field was already null.
	 */
	private final void removeEntity(Object repository) {
		if (repository instanceof Repository) {
			((Repository)repository).setEntityField(null);
			getExpectedXbufRepository().setEntityField(null);
		} else if (repository instanceof com.prilavia.aep.test.unit.generated.proto.Repository) {
			((com.prilavia.aep.test.unit.generated.proto.Repository)repository).setEntityField(null);
			getExpectedProtoRepository().setEntityField(null);
		} else if (repository instanceof com.prilavia.aep.test.unit.generated.json.Repository) {
			((com.prilavia.aep.test.unit.generated.json.Repository)repository).setEntityField(null);
			getExpectedJsonRepository().setEntityField(null);
		}
		stats.numRemoveEntity++;
	}

	/**
	 * Same add-or-update pattern as updateEntity, keyed by key. The expected map gets its entry
	 * before the actual one, so the closing get(key) on the expected side always finds a target to
	 * copy into.
	 */
	private final void updateInStringMap(Object repository, String key) {
		if (repository instanceof Repository) {
			Child1 val = ((Repository)repository).getStringMapField().get(key);
			if (val == null) {
				getExpectedXbufRepository().getStringMapField().put(key, AepEngineTestState.createXbufChild1(false));
				((Repository)repository).getStringMapField().put(key, val = AepEngineTestState.createXbufChild1(true));
				stats.numAddToStringMap++;
			} else {
				AepEngineTestState.updateChild1(val, 3);
				stats.numUpdateInStringMap++;
			}
			AepEngineTestState.copy(val, getExpectedXbufRepository().getStringMapField().get(key));
		} else if (repository instanceof com.prilavia.aep.test.unit.generated.proto.Repository) {
			com.prilavia.aep.test.unit.generated.proto.Child1 val = ((com.prilavia.aep.test.unit.generated.proto.Repository)repository).getStringMapField().get(key);
			if (val == null) {
				getExpectedProtoRepository().getStringMapField().put(key, AepEngineTestState.createProtoChild1(false));
				((com.prilavia.aep.test.unit.generated.proto.Repository)repository).getStringMapField().put(key, val = AepEngineTestState.createProtoChild1(true));
				stats.numAddToStringMap++;
			} else {
				AepEngineTestState.updateChild1(val, 4);
				stats.numUpdateInStringMap++;
			}
			AepEngineTestState.copy(val, getExpectedProtoRepository().getStringMapField().get(key));
		} else if (repository instanceof com.prilavia.aep.test.unit.generated.json.Repository) {
			com.prilavia.aep.test.unit.generated.json.Child1 val = ((com.prilavia.aep.test.unit.generated.json.Repository)repository).getStringMapField().get(key);
			if (val == null) {
				getExpectedJsonRepository().getStringMapField().put(key, AepEngineTestState.createJsonChild1(false));
				((com.prilavia.aep.test.unit.generated.json.Repository)repository).getStringMapField().put(key, val = AepEngineTestState.createJsonChild1(true));
				stats.numAddToStringMap++;
			} else {
				AepEngineTestState.updateChild1(val, 5);
				stats.numUpdateInStringMap++;
			}
			AepEngineTestState.copy(val, getExpectedJsonRepository().getStringMapField().get(key));
		}
	}

	/**
	 * The key is the decimal string of a draw in 0..99, for example 42 becomes "42".
	 */
	private final void updateInStringMap(Object repository) {
		updateInStringMap(repository, String.valueOf(random.nextInt(MAX_OBJECTS)));
	}

	/**
	 * When the drawn key is absent, it falls back to adding a Child1 under that key, counted as an
	 * add rather than a removal, so a remove drawn against an empty map still changes state.
	 * Otherwise it removes the key from both maps.
	 */
	private final void removeFromStringMap(Object repository) {
		String key = String.valueOf(random.nextInt(MAX_OBJECTS));
		if (repository instanceof Repository) {
			Child1 val = ((Repository)repository).getStringMapField().get(key);
			if (val == null) {
				updateInStringMap(repository, key);
			} else {
				((Repository)repository).getStringMapField().remove(key);
				getExpectedXbufRepository().getStringMapField().remove(key);
				stats.numRemoveFromStringMap++;
			}
		} else if (repository instanceof com.prilavia.aep.test.unit.generated.proto.Repository) {
			com.prilavia.aep.test.unit.generated.proto.Child1 val = ((com.prilavia.aep.test.unit.generated.proto.Repository)repository).getStringMapField().get(key);
			if (val == null) {
				updateInStringMap(repository, key);
			} else {
				((com.prilavia.aep.test.unit.generated.proto.Repository)repository).getStringMapField().remove(key);
				getExpectedProtoRepository().getStringMapField().remove(key);
				stats.numRemoveFromStringMap++;
			}
		} else if (repository instanceof com.prilavia.aep.test.unit.generated.json.Repository) {
			com.prilavia.aep.test.unit.generated.json.Child1 val = ((com.prilavia.aep.test.unit.generated.json.Repository)repository).getStringMapField().get(key);
			if (val == null) {
				updateInStringMap(repository, key);
			} else {
				((com.prilavia.aep.test.unit.generated.json.Repository)repository).getStringMapField().remove(key);
				getExpectedJsonRepository().getStringMapField().remove(key);
				stats.numRemoveFromStringMap++;
			}
		}
	}
	
	/**
	 * Long-keyed counterpart of the string-map update, storing Child4 values; the expected map is
	 * filled first so the final copy target exists.
	 */
	private final void updateInLongMap(Object repository, long key) {
		if (repository instanceof Repository) {
			Child4 val = ((Repository)repository).getLongMapField().get(key);
			if (val == null) {
				getExpectedXbufRepository().getLongMapField().put(key, AepEngineTestState.createXbufChild4(false));
				((Repository)repository).getLongMapField().put(key, val = AepEngineTestState.createXbufChild4(true));
				stats.numAddToLongMap++;
			} else {
				AepEngineTestState.updateChild4(val, 3);
				stats.numUpdateInLongMap++;
			}
			AepEngineTestState.copy(val, getExpectedXbufRepository().getLongMapField().get(key));
		} else if (repository instanceof com.prilavia.aep.test.unit.generated.proto.Repository) {
			com.prilavia.aep.test.unit.generated.proto.Child4 val = ((com.prilavia.aep.test.unit.generated.proto.Repository)repository).getLongMapField().get(key);
			if (val == null) {
				getExpectedProtoRepository().getLongMapField().put(key, AepEngineTestState.createProtoChild4(false));
				((com.prilavia.aep.test.unit.generated.proto.Repository)repository).getLongMapField().put(key, val = AepEngineTestState.createProtoChild4(true));
				stats.numAddToLongMap++;
			} else {
				AepEngineTestState.updateChild4(val, 4);
				stats.numUpdateInLongMap++;
			}
			AepEngineTestState.copy(val, getExpectedProtoRepository().getLongMapField().get(key));
		} else if (repository instanceof com.prilavia.aep.test.unit.generated.json.Repository) {
			com.prilavia.aep.test.unit.generated.json.Child4 val = ((com.prilavia.aep.test.unit.generated.json.Repository)repository).getLongMapField().get(key);
			if (val == null) {
				getExpectedJsonRepository().getLongMapField().put(key, AepEngineTestState.createJsonChild4(false));
				((com.prilavia.aep.test.unit.generated.json.Repository)repository).getLongMapField().put(key, val = AepEngineTestState.createJsonChild4(true));
				stats.numAddToLongMap++;
			} else {
				AepEngineTestState.updateChild4(val, 5);
				stats.numUpdateInLongMap++;
			}
			AepEngineTestState.copy(val, getExpectedJsonRepository().getLongMapField().get(key));
		}
	}

	/**
	 * The int draw in 0..99 widens to the long key.
	 */
	private final void updateInLongMap(Object repository) {
		updateInLongMap(repository, random.nextInt(MAX_OBJECTS));
	}

	/**
	 * The key is drawn as an int and widened, so it matches entries added by updateInLongMap. A
	 * missing key falls back to an add under that key, while a present one is removed from both
	 * maps.
	 */
	private final void removeFromLongMap(Object repository) {
		long key = random.nextInt(MAX_OBJECTS);
		if (repository instanceof Repository) {
			Child4 val = ((Repository)repository).getLongMapField().get(key);
			if (val == null) {
				updateInLongMap(repository, key);
			} else {
				((Repository)repository).getLongMapField().remove(key);
				getExpectedXbufRepository().getLongMapField().remove(key);
				stats.numRemoveFromLongMap++;
			}
		} else if (repository instanceof com.prilavia.aep.test.unit.generated.proto.Repository) {
			com.prilavia.aep.test.unit.generated.proto.Child4 val = ((com.prilavia.aep.test.unit.generated.proto.Repository)repository).getLongMapField().get(key);
			if (val == null) {
				updateInLongMap(repository, key);
			} else {
				((com.prilavia.aep.test.unit.generated.proto.Repository)repository).getLongMapField().remove(key);
				getExpectedProtoRepository().getLongMapField().remove(key);
				stats.numRemoveFromLongMap++;
			}
		} else if (repository instanceof com.prilavia.aep.test.unit.generated.json.Repository) {
			com.prilavia.aep.test.unit.generated.json.Child4 val = ((com.prilavia.aep.test.unit.generated.json.Repository)repository).getLongMapField().get(key);
			if (val == null) {
				updateInLongMap(repository, key);
			} else {
				((com.prilavia.aep.test.unit.generated.json.Repository)repository).getLongMapField().remove(key);
				getExpectedJsonRepository().getLongMapField().remove(key);
				stats.numRemoveFromLongMap++;
			}
		}
	}
	
	/**
	 * When no Child4 exists at key, it adds one instead. Otherwise it counts an add or a replace
	 * depending on whether a nested Child1 was already present, installs a fresh Child1 on both
	 * sides, and copies the actual contents into the expected child. The expected lookup assumes
	 * the expected map has an entry wherever the actual map does, which holds because every
	 * mutation here touches both maps together.
	 */
	private final void replaceNestedChild(Object repository, long key) {
		if (repository instanceof Repository) {
			Child4 val = ((Repository)repository).getLongMapField().get(key);
			if (val == null) {
				updateInLongMap(repository, key);
			} else {
				if (val.getChild1Field() == null) {
					stats.numAddNestedChild++;
				} else {
					stats.numReplaceNestedChild++;
				}
				getExpectedXbufRepository().getLongMapField().get(key).setChild1Field(AepEngineTestState.createXbufChild1(false));
				val.setChild1Field(AepEngineTestState.createXbufChild1(true));
				AepEngineTestState.copy(val.getChild1Field(), getExpectedXbufRepository().getLongMapField().get(key).getChild1Field());
			}
		} else if (repository instanceof com.prilavia.aep.test.unit.generated.proto.Repository) {
			com.prilavia.aep.test.unit.generated.proto.Child4 val = ((com.prilavia.aep.test.unit.generated.proto.Repository)repository).getLongMapField().get(key);
			if (val == null) {
				updateInLongMap(repository, key);
			} else {
				if (val.getChild1Field() == null) {
					stats.numAddNestedChild++;
				} else {
					stats.numReplaceNestedChild++;
				}
				getExpectedProtoRepository().getLongMapField().get(key).setChild1Field(AepEngineTestState.createProtoChild1(false));
				val.setChild1Field(AepEngineTestState.createProtoChild1(true));
				AepEngineTestState.copy(val.getChild1Field(), getExpectedProtoRepository().getLongMapField().get(key).getChild1Field());
			}
		} else if (repository instanceof com.prilavia.aep.test.unit.generated.json.Repository) {
			com.prilavia.aep.test.unit.generated.json.Child4 val = ((com.prilavia.aep.test.unit.generated.json.Repository)repository).getLongMapField().get(key);
			if (val == null) {
				updateInLongMap(repository, key);
			} else {
				if (val.getChild1Field() == null) {
					stats.numAddNestedChild++;
				} else {
					stats.numReplaceNestedChild++;
				}
				getExpectedJsonRepository().getLongMapField().get(key).setChild1Field(AepEngineTestState.createJsonChild1(false));
				val.setChild1Field(AepEngineTestState.createJsonChild1(true));
				AepEngineTestState.copy(val.getChild1Field(), getExpectedJsonRepository().getLongMapField().get(key).getChild1Field());
			}
		}
	}
	
	/**
	 * Draws a key in 0..99, so replacement often lands on a missing Child4 and becomes an add.
	 */
	private final void replaceNestedChild(Object repository) {
		replaceNestedChild(repository, random.nextInt(MAX_OBJECTS));
	}

	/**
	 * Uses a three-way fallback. A missing Child4 is added; a Child4 without a nested Child1 goes
	 * to replaceNestedChild, which counts it as an add. Only when both exist is the child updated
	 * in place and then copied to the expected side.
	 */
	private final void updateNestedChild(Object repository) {
		long key = random.nextInt(MAX_OBJECTS);
		if (repository instanceof Repository) {
			Child4 val = ((Repository)repository).getLongMapField().get(key);
			if (val == null) {
				updateInLongMap(repository, key);
			} else if (val.getChild1Field() == null) {
				replaceNestedChild(repository, key);
			} else {
				AepEngineTestState.updateChild1(val.getChild1Field(), 3);
				AepEngineTestState.copy(val.getChild1Field(), getExpectedXbufRepository().getLongMapField().get(key).getChild1Field());
				stats.numUpdateNestedChild++;
			}
		} else if (repository instanceof com.prilavia.aep.test.unit.generated.proto.Repository) {
			com.prilavia.aep.test.unit.generated.proto.Child4 val = ((com.prilavia.aep.test.unit.generated.proto.Repository)repository).getLongMapField().get(key);
			if (val == null) {
				updateInLongMap(repository, key);
			} else if (val.getChild1Field() == null) {
				replaceNestedChild(repository, key);
			} else {
				AepEngineTestState.updateChild1(val.getChild1Field(), 4);
				AepEngineTestState.copy(val.getChild1Field(), getExpectedProtoRepository().getLongMapField().get(key).getChild1Field());
				stats.numUpdateNestedChild++;
			}
		} else if (repository instanceof com.prilavia.aep.test.unit.generated.json.Repository) {
			com.prilavia.aep.test.unit.generated.json.Child4 val = ((com.prilavia.aep.test.unit.generated.json.Repository)repository).getLongMapField().get(key);
			if (val == null) {
				updateInLongMap(repository, key);
			} else if (val.getChild1Field() == null) {
				replaceNestedChild(repository, key);
			} else {
				AepEngineTestState.updateChild1(val.getChild1Field(), 5);
				AepEngineTestState.copy(val.getChild1Field(), getExpectedJsonRepository().getLongMapField().get(key).getChild1Field());
				stats.numUpdateNestedChild++;
			}
		}
	}
	
	/**
	 * Uses the same fallbacks as updateNestedChild. Only a present nested Child1 is set to null,
	 * and that happens on both sides, so a removal is counted only when something was actually
	 * removed.
	 */
	private final void removeNestedChild(Object repository) {
		long key = random.nextInt(MAX_OBJECTS);
		if (repository instanceof Repository) {
			Child4 val = ((Repository)repository).getLongMapField().get(key);
			if (val == null) {
				updateInLongMap(repository, key);
			} else if (val.getChild1Field() == null) {
				replaceNestedChild(repository, key);
			} else {
				val.setChild1Field(null);
				getExpectedXbufRepository().getLongMapField().get(key).setChild1Field(null);
				stats.numRemoveNestedChild++;
			}
		} else if (repository instanceof com.prilavia.aep.test.unit.generated.proto.Repository) {
			com.prilavia.aep.test.unit.generated.proto.Child4 val = ((com.prilavia.aep.test.unit.generated.proto.Repository)repository).getLongMapField().get(key);
			if (val == null) {
				updateInLongMap(repository, key);
			} else if (val.getChild1Field() == null) {
				replaceNestedChild(repository, key);
			} else {
				val.setChild1Field(null);
				getExpectedProtoRepository().getLongMapField().get(key).setChild1Field(null);
				stats.numRemoveNestedChild++;
			}
		} else if (repository instanceof com.prilavia.aep.test.unit.generated.json.Repository) {
			com.prilavia.aep.test.unit.generated.json.Child4 val = ((com.prilavia.aep.test.unit.generated.json.Repository)repository).getLongMapField().get(key);
			if (val == null) {
				updateInLongMap(repository, key);
			} else if (val.getChild1Field() == null) {
				replaceNestedChild(repository, key);
			} else {
				val.setChild1Field(null);
				getExpectedJsonRepository().getLongMapField().get(key).setChild1Field(null);
				stats.numRemoveNestedChild++;
			}
		}
	}
	
	/**
	 * Draws once per message in 0..99, so fromPct never returns null here. The repository is
	 * fetched inside each case, so it is only looked up when an action uses it.
	 */
	private final void updateState(IRogMessage message) {
		StateUpdateAction action = StateUpdateAction.fromPct(random.nextInt(100));
		switch (action) {
		case UpdateFixlen:
			updateFixlen(getRepository(message));
			break;
		case UpdateVarlen:
			updateVarlen(getRepository(message));
			break;
		case UpdateEntity:
			updateEntity(getRepository(message));
			break;
		case RemoveEntity:
			removeEntity(getRepository(message));
			break;
		case UpdateInQueue:
			break;
		case UpdateInStringMap:
			updateInStringMap(getRepository(message));
			break;
		case UpdateInLongMap:	
			updateInLongMap(getRepository(message));
			break;
		case RemoveFromQueue:
			break;
		case RemoveFromStringMap:
			removeFromStringMap(getRepository(message));
			break;
		case RemoveFromLongMap:
			removeFromLongMap(getRepository(message));
			break;
		case ReplaceNestedChild:
			replaceNestedChild(getRepository(message));
			break;
		case UpdateNestedChild:
			updateNestedChild(getRepository(message));
			break;
		case RemoveNestedChild:
			removeNestedChild(getRepository(message));
			break;
		default:
			throw new IllegalStateException("unknown state action '" + action + "'");
		}
	}
	
	/**
	 * The mutation is applied before the count is raised. Because the increment and notifyAll
	 * happen under the same monitor that waitForMessageReceipt holds, a waiter that sees count N
	 * also sees the effects of those N mutations.
	 */
	private final void onUpdateStateMessage(IRogMessage message) {
		// update the local expected state
		updateState(message);
		
		// signal receipt of message
		synchronized(this) {
			totalMessageCount++;
			notifyAll();
		}
	}
	
	/**
	 * Waits on this object's monitor with a total budget of 5000 ms rather than per wait. After
	 * each wake-up, the remaining time is recomputed from the start time, so a wake after 1200 ms
	 * leaves 3800 ms. The result is true only if the count equals the target exactly, so an
	 * overshoot returns false.
	 */
	final boolean waitForMessageReceipt(int count) {
		boolean result = false;
		synchronized(this) {
			long startTime = System.currentTimeMillis();
			long remainingTime = 5000l;
			while (totalMessageCount < count && remainingTime > 0) {
				try {
					// An interrupt or spurious wake-up just returns to the loop, which rechecks
					// both the count and the remaining budget.
					wait(remainingTime);
				} catch (InterruptedException e) {
					// Ignore
				}
				remainingTime = 5000l - (System.currentTimeMillis() - startTime);
			}
			result = totalMessageCount == count;
		}
		return result;
	}

	/**
	 * Blocks with no timeout until onEngineStopped sets stopReceived, ignoring interrupts, so it
	 * returns true whenever it returns at all. The flag is checked under the lock, so a stop that
	 * happened before this call returns immediately.
	 */
	boolean waitForEngineToStop() {
		synchronized (engineStoppedObject) {
			while (!stopReceived) {
				try {
					engineStoppedObject.wait();
				} catch (InterruptedException e) {
				}
			}
		}
		return true;
	}

	/**
	 * Both channel events come from channel1@aeptest1, and they keep channel1 non-null only while
	 * that channel is up.
	 */
	@EventHandler(source = "channel1@aeptest1")
	public void onChannel1UpEventHandler(AepChannelUpEvent event) {
		channel1 = event.getMessageChannel();
	}

	@EventHandler(source = "channel1@aeptest1")
	public void onChannel1DownEventHandler(AepChannelDownEvent event) {
		channel1 = null;
	}

	/**
	 * All three encodings of the update-state message go to the same routine, and getRepository
	 * later tells them apart by type.
	 */
	@EventHandler(source = "channel1@aeptest1")
	public void onChannel1XbufMessageHandler(UpdateStateMessage message) {
		onUpdateStateMessage(message);
	}

	@EventHandler(source = "channel1@aeptest1")
	public void onChannel1ProtoMessageHandler(com.prilavia.aep.test.unit.generated.proto.UpdateStateMessage message) {
		onUpdateStateMessage(message);
	}

	@EventHandler(source = "channel1@aeptest1")
	public void onChannel1JsonMessageHandler(com.prilavia.aep.test.unit.generated.json.UpdateStateMessage message) {
		onUpdateStateMessage(message);
	}

	/**
	 * Records the engine-created root state in the actual field matching its encoding; a node of
	 * any other type, or null, is only logged.
	 */
	@EventHandler
	public void onStateCreated(AepStateCreatedEvent event) {
		IRogNode node = event.getAppState();
		System.out.println("*** Received state created event [state=" + (node != null ? node.getClass().getName() : "null") + "] ***");
		if (node instanceof Repository) {
			xbufActualRepository = (Repository)node;
		} else if (node instanceof com.prilavia.aep.test.unit.generated.proto.Repository) {
			protoActualRepository = (com.prilavia.aep.test.unit.generated.proto.Repository)node;
		} else if (node instanceof com.prilavia.aep.test.unit.generated.json.Repository) {
			jsonActualRepository = (com.prilavia.aep.test.unit.generated.json.Repository)node;
		}
	}

	/**
	 * Each encoding's shutdown trigger makes the same setAsLastTransaction call on the engine.
	 */
	@EventHandler
	public void onGracefulShutdownTriggerMessageHandler(GracefulShutdownTriggerMessage message) {
		engine.setAsLastTransaction(null, true, true);
	}

	@EventHandler
	public void onGracefulShutdownTriggerMessageHandler(com.prilavia.aep.test.unit.generated.proto.GracefulShutdownTriggerMessage message) {
		engine.setAsLastTransaction(null, true, true);
	}

	@EventHandler
	public void onGracefulShutdownTriggerMessageHandler(com.prilavia.aep.test.unit.generated.json.GracefulShutdownTriggerMessage message) {
		engine.setAsLastTransaction(null, true, true);
	}

	/**
	 * Setting the flag and calling notifyAll under engineStoppedObject pairs with the loop in
	 * waitForEngineToStop, so the signal is not lost whether the stop comes before or after a
	 * waiter starts. Any cause attached to the stop event is printed.
	 */
	@EventHandler
	public void onEngineStopped(AepEngineStoppedEvent event) {
		synchronized (engineStoppedObject) {
			stopReceived = true;
			engineStoppedObject.notifyAll();
			if (event.getCause() != null) {
				event.getCause().printStackTrace();
			}
		}
	}
}
