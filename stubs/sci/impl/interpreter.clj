;; Stand-in for the interpreter that the namespaces sci.impl.read, records, reify and proxy belong
;; to, which is not part of this project. eval-form expands defrecord, reify and proxy forms through
;; those namespaces, hands the reify* and proxy* forms they give to sci.impl.reify/reify* and
;; sci.impl.proxy/proxy*, and leaves the rest to Clojure's eval.
(ns sci.impl.interpreter
  (:require [clojure.walk :as walk] sci.impl.records sci.impl.reify sci.impl.proxy))

(def ^:private macros
  {'defrecord sci.impl.records/defrecord 'reify sci.impl.reify/reify 'proxy sci.impl.proxy/proxy})

(def ^:private specials {'reify* `sci.impl.reify/reify* 'proxy* `sci.impl.proxy/proxy*})

(defn- expand [ctx form]
  (cond
    (not (seq? form)) (walk/walk #(expand ctx %) identity form)
    (= 'quote (first form)) form
    (macros (first form)) (expand ctx (apply (macros (first form)) form nil ctx (rest form)))
    (specials (first form)) (list* (specials (first form)) (list 'quote ctx) (list 'quote form)
                                   (map #(expand ctx %) (rest form)))
    :else (with-meta (map #(expand ctx %) form) (meta form))))

(defn eval-form [ctx form]
  (eval (expand ctx form)))
